/*
 * Shows a message naming the account and the text now in the login screen's password field, asking
 * the user to exit and wait.
 */
package unnamed;

final class RegisterNoticeAction implements Action {
   private final String account;

   RegisterNoticeAction(ActionOwner owner, String account) {
      this.account = account;
   }

   public final void execute() {
      GameClient.showMessage("Tài khoản " + this.account + " với M.Khẩu: " + GameClient.loginScreen.passwordField.getText() + " đã được đăng ký." + "Vui lòng thoát game và chờ trong ít phút.");
   }
}
