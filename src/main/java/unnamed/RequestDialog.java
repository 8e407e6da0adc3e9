package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Another player's request, as the server sends it: who sent it, its id, its kind (state: 1 a trade
 * request, 2 the trade's confirmation) and its text. Yes replies to it, no only hides it.
 */
final class RequestDialog {
    short senderId;
    int requestId;
    int state;
    boolean visible;
    String text;

    static RequestDialog read(DataInputStream in) throws IOException {
        RequestDialog request = new RequestDialog();
        request.senderId = in.readShort();
        request.requestId = in.readInt();
        // Any state other than 1 gets the confirm/cancel dialog, not only 2.
        request.state = in.readByte();
        request.text = in.readUTF();
        // Reading shows the dialog at once, replacing whatever GameClient.dialog held.
        request.show();
        return request;
    }

    void show() {
        visible = true;
        if (state == 1) {
            GameClient.dialog = new Dialog(text, new MenuEntry("Đồng ý", new TradeAcceptAction(this)),
                    new MenuEntry("Từ chối", new TradeCancelAction(this)));
        } else {
            GameClient.dialog = new Dialog(text, new MenuEntry("Xác nhận", new TradeConfirmAction(this)),
                    new MenuEntry("Hủy", new CancelAction(this)));
        }
    }
}
