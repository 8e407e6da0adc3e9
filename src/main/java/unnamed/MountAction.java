/*
 * Sends a mount request with the pet's id and state. It refuses with a message when state is 0 and
 * the player already has a mounted pet or vehicle (an id above -1).
 */
package unnamed;

final class MountAction
	implements Action
{
	private final PetData mount;

	MountAction(EnhanceSession session, PetData mount)
	{
		this.mount = mount;
	}

	public final void execute()
	{
		if (((GameClient.gameScreen.player.mountedPetId > -1) || (GameClient.gameScreen.player.vehicleId > -1))
				&& (mount.state == 0))
		{
			GameClient.showMessage("Không thể cưỡi.");
			return;
		}
		PacketSender.getInstance().mount(mount.id,
				mount.state);
	}
}
