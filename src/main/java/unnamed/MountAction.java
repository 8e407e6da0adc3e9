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
		if (((GameClient.scene.player.mountedPetId > -1) || (GameClient.scene.player.vehicleId > -1))
				&& (mount.state == 0))
		{
			GameClient.showMessage("Không thể cưỡi.");
			return;
		}
		PacketSender.getInstance().mount(mount.id,
				mount.state);
	}
}
