/*
 * Mounts the pet id saved in SavePetIdTwo after sending pet mode 0. If the saved id is 0, it shows
 * a message instead.
 */
package unnamed;

final class GetPetIdAction
	implements Action
{
	public final void execute()
	{
		if (SavePetIdTwo.savedPetId == 0)
		{
			GameClient.showMessage("Chưa lấy ID thú cưỡi.");
			return;
		}
		PacketSender.getInstance().sendPetMode(
				(byte) 0);
		PacketSender.getInstance().mount(
				SavePetIdTwo.savedPetId, (byte) 0);
	}
}
