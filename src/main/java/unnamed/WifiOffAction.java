/*
 * Clears the wifi flag and saves 0 under the "wifi" key.
 */
package unnamed;

final class WifiOffAction
	implements Action
{
	WifiOffAction(ConnectionStatusAction owner)
	{
	}

	public final void execute()
	{
		GameClient.wifi = false;
		RecordStore2.putInt("wifi", 0);
	}
}
