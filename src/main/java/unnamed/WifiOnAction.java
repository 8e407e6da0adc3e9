/*
 * Sets the wifi flag and saves 1 under the "wifi" key.
 */
package unnamed;

final class WifiOnAction
	implements Action
{
	WifiOnAction(ConnectionStatusAction owner)
	{
	}

	public final void execute()
	{
		GameClient.wifi = true;
		RecordStore2.putInt("wifi", 1);
	}
}
