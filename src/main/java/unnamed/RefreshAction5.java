/*
 * Sends the bank withdraw-money request through the shared PacketSender.
 */
package unnamed;

final class RefreshAction5
	implements Action
{
	RefreshAction5(BankMenuAction owner)
	{
	}

	public final void execute()
	{
		PacketSender.getInstance().withdrawMoney();
	}
}
