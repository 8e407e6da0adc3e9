package unnamed;

// Menu labels and dialog strings used by the mod menus
public class MenuLabels {

    // Auto-hunt mode labels
    public static String hitTargetLabel     = "* Ch\u1ec9 ti\u00eau v\u00edp: ";          // VIP escort only
    /**
     * These labels are public and non-final, so any class can reassign them, and every menu that
     * reads the field sees the change.
     */
    public static String onlyPlayerLabel    = "* Ch\u1ec9 ng\u01b0\u1eddi: ";              // Player only mode
    public static String cityLabel          = "* Tr\u00ean Th\u00e0nh: ";                  // City mode
    public static String miningLabel        = "* \u0110\u00e0o M\u1ecf: ";                 // Mining mode
    public static String bossTyTLabel       = "* Boss+Ti\u00eau C\u00f9i+TyT: ";           // Boss + TyT mode
    public static String loadMapLabel       = "* Load Map";

    // Toggle labels
    public static String onText             = "B\u1eadt";                                   // On
    public static String offText            = "T\u1eaft";                                   // Off
    public static String bossOnlyLabel      = "* Ch\u1ec9 boss: ";                          // Boss only mode
    public static String bossX3Label        = "* Boss-TyT-X3: ";                            // Boss X3 mode

    public static String sweepLabel         = "Lia ch\u1ed5i: ";                            // Sweep mode
    public static String contentLabel       = "N\u1ed9i dung";                              // Content label
    /**
     * Each signature is a separate field, so editing one leaves the other two unchanged.
     */
    public static String signatureLabel1    = "--SampleDev--";

    // Auto chat
    public static String textLabel          = "V\u0103n b\u1ea3n";                          // Chat text
    public static String signatureLabel2    = "--SampleDev--";
    /**
     * This is a lowercase identifier without diacritics, not display text like its neighbours.
     */
    public static String autoChatKey        = "auto_chat";
    /**
     * noteLabel tells the player that chat lines are separated by a comma, so keep this value and
     * that note in step.
     */
    public static String separatorComma    = ",";                                           // Line separator
    public static String noteLabel          = "* L\u01b0u \u00fd: V\u0103n b\u1ea3n ng\u0103n c\u00e1ch nhau b\u1eb1ng d\u1ea5u ,"; // Separator note
    public static String saveText           = "L\u01b0u";                                   // Save
    public static String cancelText         = "H\u1ee7y";                                   // Cancel
    public static String autoChatTitle      = "Auto chat";

    // Credits
    public static String authorLabel        = "T\u00e1c gi\u1ea3";                          // Author
    public static String logoutLabel        = "* \u0110\u0103ng xu\u1ea5t";                 // Logout
    public static String switchMenuLabel    = "--Chuy\u1ec3n Menu--";                       // Switch menu
    public static String bossHuntLabel      = "S\u0103n boss: ";                             // Boss Hunting

    // Crafting / arena / pills
    public static String craftLabel         = "Ch\u1ebf \u0111\u1ed3";                      // Craft
    public static String arenaNpcLabel      = "* NPC \u0111\u1ea5u tr\u01b0\u1eddng";       // Arena NPC
    public static String pillLabel          = "* No ti\u00ean \u0111an: ";                   // Eat pill
    public static String signatureLabel3    = "--+-SampleDev-+--";

    // Menu titles
    public static String modByLabel         = "--Mod By SampleDev--";
    public static String menuChooseLabel    = "--Ch\u1ecdn Menu Ch\u1ee9c N\u0103ng--";     // Choose feature menu

    // PK / city / escort / monster submenu labels
    public static String pkMenuLabel        = "* Menu-PK C\u01b0\u1edbp Ti\u00eau+BosS";
    public static String cityMenuLabel      = "* Menu-\u0110\u00e1nh Th\u00e0nh";           // City siege menu
    public static String escortMenuLabel    = "* Menu-Auto V\u1eadn Ti\u00eau";             // Auto escort menu
    public static String helpMonsterMenuLabel = "* Menu-\u00fap Qu\u00e1i";                 // Monster farming menu

    // Inventory / equipment action labels
    public static String addLineLabel       = "-Th\u00eam d\u00f2ng";                       // Add line
    public static String refineLabel        = "-Luy\u1ec7n \u0111\u1ed3";                   // Refine item
    public static String autoRefineLabel    = "-Luy\u1ec7n \u0111\u1ed3 t\u1ef1 \u0111\u1ed9ng";
    public static String addStatLabel       = "-C\u1ed9ng thu\u1ed9c t\u00ednh";            // Add stats
    public static String lockPetLabel       = "-Kh\u00f3a \u0111\u1ed3 th\u00fa";            // Lock pet items
    public static String lockEquipLabel     = "-Kh\u00f3a trang b\u1ecb";                   // Lock equip
    public static String holeLabel          = "-\u0110\u1ee5c l\u1ed7";                     // Drill hole
    public static String inlayLabel         = "-Kh\u1ea3m";                                 // Inlay gem
    public static String mergeLabel         = "-H\u1ee3p th\u00e0nh";                       // Merge
}
