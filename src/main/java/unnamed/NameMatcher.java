/*
 * Static predicates that test a name against fixed lists of monster and item names, or against
 * nick fields held by DeliveryNickForm, NickNameForm and PkNameForm, so those results follow
 * whatever the forms last stored. Each method is an equality chain that stops at the first match.
 * Some tests lowercase the name first and the rest compare exactly, so case handling varies entry
 * by entry. A null name throws NullPointerException in every method.
 */
package unnamed;

public class NameMatcher {
    public static boolean isEmptyName(String name) {
        // True only for a zero-length name.
        return name.toLowerCase().equals("") || name.equals("");
    }
    public static boolean isBossName(String name) {
        // Every listed name needs an exact match except trụ rồng and thằn lằn, which match in any
        // case: "Thằn Lằn" passes here but fails isRareMonsterName, which wants exactly "Thằn
        // lằn".
        return name.equals("chienthan") || name.toLowerCase().equals("trụ rồng") ||
                name.toLowerCase().equals("thằn lằn") || name.equals("Liên hoa trụ") ||
                name.equals("Bí ngô") || name.equals("Bạch cốt tướng quân") ||
                name.equals("Boss Gấu xám") || name.equals("Boss thỏ điên") ||
                name.equals("Rắn chị") || name.equals("Rắn em") || name.equals("Dracula") ||
                name.equals("đại bàng");
    }
    public static boolean isHorseName(String name) {
        // Only an exact, case-sensitive match on one of the three listed names returns true.
        return name.toLowerCase().equals("Ngựa ca nhan tím") ||
                name.equals("Ngựa ca nhan vàng") || name.equals("Ngựa ca nhan tím") ||
                name.equals("Ngựa ca nhan xanh la");
    }
    public static boolean isRareMonsterName(String name) {
        // Only the first test lowercases, so "B" and "b" both match, while every other entry needs
        // exact case. Several boss names appear here too, so one name can pass both checks.
        return name.toLowerCase().equals("b") ||
                name.equals("Ngựa ca nhan đỏ") || name.equals("Liên hoa trụ") ||
                name.equals("Luyện kim dược 30") || name.equals("Luyện kim dược 35") ||
                name.equals("Vải cấp 6") || name.equals("Ngọc cấp 6") ||
                name.equals("Da mềm cấp 6") || name.equals("Gỗ thường cấp 6") ||
                name.equals("Sắt cấp 6") || name.equals("Bí ngô") ||
                name.equals("Bạch cốt tướng quân") || name.equals("Boss Gấu xám") ||
                name.equals("Boss thỏ điên") || name.equals("Rắn chị") ||
                name.equals("Rắn em") || name.equals("Dracula") ||
                name.equals("Thủy tinh cấp 6") || name.equals("Tơ lụa cấp 6") ||
                name.equals("Gỗ xưa cấp 6") || name.equals("Bạc cấp 6") ||
                name.equals("Da cứng cấp 6") || name.equals("đại bàng") ||
                name.equals("Thằn lằn") || name.equals("Mắt quỷ");
    }
    public static boolean isDeliveryNick(String name) {
        // Compares against twenty saved nick fields. Only savedNick1 is checked against the
        // lowercased name, so it matches only if it is stored in lowercase; the rest need exact
        // case. A field left null never matches.
        return name.toLowerCase().equals(DeliveryNickForm.savedNick1) || name.equals(DeliveryNickForm.savedNick2) ||
                name.equals(DeliveryNickForm.savedNick3) || name.equals(DeliveryNickForm.savedNick4) ||
                name.equals(DeliveryNickForm.savedNick5) || name.equals(DeliveryNickForm.savedNick6) ||
                name.equals(DeliveryNickForm.savedNick7) || name.equals(DeliveryNickForm.savedNick8) ||
                name.equals(DeliveryNickForm.savedNick9) || name.equals(DeliveryNickForm.savedNick10) ||
                name.equals(DeliveryNickForm.savedNick11) || name.equals(DeliveryNickForm.savedNick12) ||
                name.equals(DeliveryNickForm.savedNick13) || name.equals(DeliveryNickForm.savedNick14) ||
                name.equals(DeliveryNickForm.savedNick15) || name.equals(DeliveryNickForm.savedNick16) ||
                name.equals(DeliveryNickForm.savedNick17) || name.equals(DeliveryNickForm.savedNick18) ||
                name.equals(DeliveryNickForm.savedNick19) || name.equals(DeliveryNickForm.savedNick20);
    }
    public static boolean isListedNick(String name) {
        // Same scheme over fifteen nickList fields: nickList1 is compared with the lowercased
        // name, nickList2 to nickList15 exactly.
        return name.toLowerCase().equals(NickNameForm.nickList1) || name.equals(NickNameForm.nickList2) ||
                name.equals(NickNameForm.nickList3) || name.equals(NickNameForm.nickList4) ||
                name.equals(NickNameForm.nickList5) || name.equals(NickNameForm.nickList6) ||
                name.equals(NickNameForm.nickList7) || name.equals(NickNameForm.nickList8) ||
                name.equals(NickNameForm.nickList9) || name.equals(NickNameForm.nickList10) ||
                name.equals(NickNameForm.nickList11) || name.equals(NickNameForm.nickList12) ||
                name.equals(NickNameForm.nickList13) || name.equals(NickNameForm.nickList14) ||
                name.equals(NickNameForm.nickList15);
    }
    public static boolean isPkNick(String name) {
        // Five PK name fields: name1Value is compared with the lowercased name, the other four
        // exactly.
        return name.toLowerCase().equals(PkNameForm.name1Value) || name.equals(PkNameForm.name2Value) ||
                name.equals(PkNameForm.name3Value) || name.equals(PkNameForm.name4Value) ||
                name.equals(PkNameForm.name5Value);
    }
    /**
     * The thông linh guards (the names AutoHuntThread's last mode keeps), whom "* Kích TTL+T.Khí"
     * does not attack.
     */
    public static boolean isThongLinhName(String name) {
        return name.equals("tathonglinh") || name.equals("huuthonglinh") || name.equals("tranthonglinh");
    }
    /**
     * Accepts "Trụ Rồng" in any letter case, "Trụ rồng" among them.
     */
    public static boolean isPillarName(String name) {
        return name.toLowerCase().equals("trụ rồng");
    }
}
