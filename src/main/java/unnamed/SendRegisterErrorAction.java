/*
 * Shows a message saying the registration message could not be sent.
 */
package unnamed;

final class SendRegisterErrorAction implements Action {
   SendRegisterErrorAction(ActionOwner owner) {
   }

   public final void execute() {
      GameClient.showMessage("Có lỗi khi gửi tin nhắn đăng ký. Xin hãy thử lại");
   }
}
