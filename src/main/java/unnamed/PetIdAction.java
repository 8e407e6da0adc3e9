/*
 * Mounts the saved pet. A saved id of 0 shows a message and sends nothing; any other id sends pet
 * mode 0 first and then the mount request.
 */
package unnamed;

final class PetIdAction implements Action
{
    public final void execute() {
        if (SavePetIdOne.savedPetId == 0) {
            GameClient.showMessage("Chưa lấy ID thú cưỡi.");
        }
        else {
            PacketSender.getInstance().sendPetMode((byte) 0);
            PacketSender.getInstance().mount(SavePetIdOne.savedPetId, (byte) 0);
        }
    }
}
