package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * Twenty text fields, each persisted as a UTF-8 record under the key "chongiaothe" plus its
 * number, 1 to 20. Saving writes every slot and then rebuilds nickLines.
 */
public final class DeliveryNickForm implements CommandListener {
    public Form form = new Form("-- Chọn Nick Giao Thẻ --");
    public Command saveCommand;
    public Command cancelCommand;
    public TextField nickField1;
    /**
     * Slots 1 and 2 default to "" when no record exists. Slots 3 to 20 default to the text "Chưa
     * nhập tên". That text then appears in the field, is saved back if left unchanged, and is
     * included in nickLines.
     */
    public static String savedNick1 = (SettingsStore2.getInstance().readString("chongiaothe1") != null) ? SettingsStore2.getInstance().readString("chongiaothe1") : "";
    /**
     * The delimiter is the literal two characters "/n", not a newline.
     */
    public static String[] nickLines = split(savedNick1,"/n");
    public TextField nickField2;
    public TextField nickField3;
    public TextField nickField4;
    public TextField nickField5;
    public TextField nickField6;
    public TextField nickField7;
    public TextField nickField8;
    public TextField nickField9;
    public TextField nickField10;
    public TextField nickField11;
    public TextField nickField12;
    public TextField nickField13;
    public TextField nickField14;
    public TextField nickField15;
    public TextField nickField16;
    public TextField nickField17;
    public TextField nickField18;
    public TextField nickField19;
    public TextField nickField20;

    /**
     * Static initializers and the static block below run in textual order. The block must stay
     * after savedNick20: if it ran earlier, those fields would still be null and split would throw
     * NullPointerException.
     */
    public static String savedNick2 = (SettingsStore2.getInstance().readString("chongiaothe2") != null) ? SettingsStore2.getInstance().readString("chongiaothe2") : "";
    public static String savedNick3 = (SettingsStore2.getInstance().readString("chongiaothe3") != null) ? SettingsStore2.getInstance().readString("chongiaothe3") : "Chưa nhập tên";
    public static String savedNick4 = (SettingsStore2.getInstance().readString("chongiaothe4") != null) ? SettingsStore2.getInstance().readString("chongiaothe4") : "Chưa nhập tên";
    public static String savedNick5 = (SettingsStore2.getInstance().readString("chongiaothe5") != null) ? SettingsStore2.getInstance().readString("chongiaothe5") : "Chưa nhập tên";
    public static String savedNick6 = (SettingsStore2.getInstance().readString("chongiaothe6") != null) ? SettingsStore2.getInstance().readString("chongiaothe6") : "Chưa nhập tên";
    public static String savedNick7 = (SettingsStore2.getInstance().readString("chongiaothe7") != null) ? SettingsStore2.getInstance().readString("chongiaothe7") : "Chưa nhập tên";
    public static String savedNick8 = (SettingsStore2.getInstance().readString("chongiaothe8") != null) ? SettingsStore2.getInstance().readString("chongiaothe8") : "Chưa nhập tên";
    public static String savedNick9 = (SettingsStore2.getInstance().readString("chongiaothe9") != null) ? SettingsStore2.getInstance().readString("chongiaothe9") : "Chưa nhập tên";
    public static String savedNick10 = (SettingsStore2.getInstance().readString("chongiaothe10") != null) ? SettingsStore2.getInstance().readString("chongiaothe10") : "Chưa nhập tên";

	public static String savedNick11 = (SettingsStore2.getInstance().readString("chongiaothe11") != null) ? SettingsStore2.getInstance().readString("chongiaothe11") : "Chưa nhập tên";
    public static String savedNick12 = (SettingsStore2.getInstance().readString("chongiaothe12") != null) ? SettingsStore2.getInstance().readString("chongiaothe12") : "Chưa nhập tên";
    public static String savedNick13 = (SettingsStore2.getInstance().readString("chongiaothe13") != null) ? SettingsStore2.getInstance().readString("chongiaothe13") : "Chưa nhập tên";
    public static String savedNick14 = (SettingsStore2.getInstance().readString("chongiaothe14") != null) ? SettingsStore2.getInstance().readString("chongiaothe14") : "Chưa nhập tên";
    public static String savedNick15 = (SettingsStore2.getInstance().readString("chongiaothe15") != null) ? SettingsStore2.getInstance().readString("chongiaothe15") : "Chưa nhập tên";
    public static String savedNick16 = (SettingsStore2.getInstance().readString("chongiaothe16") != null) ? SettingsStore2.getInstance().readString("chongiaothe16") : "Chưa nhập tên";
    public static String savedNick17 = (SettingsStore2.getInstance().readString("chongiaothe17") != null) ? SettingsStore2.getInstance().readString("chongiaothe17") : "Chưa nhập tên";
    public static String savedNick18 = (SettingsStore2.getInstance().readString("chongiaothe18") != null) ? SettingsStore2.getInstance().readString("chongiaothe18") : "Chưa nhập tên";
    public static String savedNick19 = (SettingsStore2.getInstance().readString("chongiaothe19") != null) ? SettingsStore2.getInstance().readString("chongiaothe19") : "Chưa nhập tên";
    public static String savedNick20 = (SettingsStore2.getInstance().readString("chongiaothe20") != null) ? SettingsStore2.getInstance().readString("chongiaothe20") : "Chưa nhập tên";

    static {
        nickLines = split(savedNick2,"/n");
        nickLines = split(savedNick3,"/n");
        nickLines = split(savedNick4,"/n");
        nickLines = split(savedNick5,"/n");
        nickLines = split(savedNick6,"/n");
        nickLines = split(savedNick7,"/n");
        nickLines = split(savedNick8,"/n");
        nickLines = split(savedNick9,"/n");
        nickLines = split(savedNick10,"/n");
        nickLines = split(savedNick11,"/n");
        nickLines = split(savedNick12,"/n");
        nickLines = split(savedNick13,"/n");
        nickLines = split(savedNick14,"/n");
        nickLines = split(savedNick15,"/n");
        nickLines = split(savedNick16,"/n");
        nickLines = split(savedNick17,"/n");
        nickLines = split(savedNick18,"/n");
        nickLines = split(savedNick19,"/n");
        nickLines = split(savedNick20,"/n");
        // nickLines ends up holding StringUtil.splitAll over all twenty slots, in slot order, with
        // the same "/n" delimiter.
        nickLines = StringUtil.splitAll(new String[] { savedNick1, savedNick2, savedNick3, savedNick4, savedNick5, savedNick6, savedNick7, savedNick8, savedNick9, savedNick10, savedNick11, savedNick12, savedNick13, savedNick14, savedNick15, savedNick16, savedNick17, savedNick18, savedNick19, savedNick20 }, "/n");
    }

    public DeliveryNickForm() {
        this.form.append("* Lưu ý: Tên nhân vật không được viết hoa *");

        // If a stored value is longer than the capacity granted for the field, the TextField
        // constructor throws IllegalArgumentException. That happens while the form is being built,
        // which occurs during SettingsStore2 class initialization.
        this.nickField1 = new TextField("Nhân vật chọn 1:", savedNick1, 5000, TextField.ANY);
        this.form.append(this.nickField1);
        
        this.nickField2 = new TextField("Nhân vật chọn 2:", savedNick2, 5000, TextField.ANY);
        this.form.append(this.nickField2);

        this.nickField3 = new TextField("Nhân vật chọn 3:", savedNick3, 5000, TextField.ANY);
        this.form.append(this.nickField3);

        this.nickField4 = new TextField("Nhân vật chọn 4:", savedNick4, 5000, TextField.ANY);
        this.form.append(this.nickField4);

        this.nickField5 = new TextField("Nhân vật chọn 5:", savedNick5, 5000, TextField.ANY);
        this.form.append(this.nickField5);

        this.nickField6 = new TextField("Nhân vật chọn 6:", savedNick6, 5000, TextField.ANY);
        this.form.append(this.nickField6);

        this.nickField7 = new TextField("Nhân vật chọn 7:", savedNick7, 5000, TextField.ANY);
        this.form.append(this.nickField7);

        this.nickField8 = new TextField("Nhân vật chọn 8:", savedNick8, 5000, TextField.ANY);
        this.form.append(this.nickField8);

        this.nickField9 = new TextField("Nhân vật chọn 9:", savedNick9, 5000, TextField.ANY);
        this.form.append(this.nickField9);

        this.nickField10 = new TextField("Nhân vật chọn 10:", savedNick10, 5000, TextField.ANY);
        this.form.append(this.nickField10);
        
        this.nickField11 = new TextField("Nhân vật chọn 11:", savedNick11, 5000, TextField.ANY);
        this.form.append(this.nickField11);

        this.nickField12 = new TextField("Nhân vật chọn 12:", savedNick12, 5000, TextField.ANY);
        this.form.append(this.nickField12);

        this.nickField13 = new TextField("Nhân vật chọn 13:", savedNick13, 5000, TextField.ANY);
        this.form.append(this.nickField13);

        this.nickField14 = new TextField("Nhân vật chọn 14:", savedNick14, 5000, TextField.ANY);
        this.form.append(this.nickField14);

        this.nickField15 = new TextField("Nhân vật chọn 15:", savedNick15, 5000, TextField.ANY);
        this.form.append(this.nickField15);

        this.nickField16 = new TextField("Nhân vật chọn 16:", savedNick16, 5000, TextField.ANY);
        this.form.append(this.nickField16);

        this.nickField17 = new TextField("Nhân vật chọn 17:", savedNick17, 5000, TextField.ANY);
        this.form.append(this.nickField17);

        this.nickField18 = new TextField("Nhân vật chọn 18:", savedNick18, 5000, TextField.ANY);
        this.form.append(this.nickField18);

        this.nickField19 = new TextField("Nhân vật chọn 19:", savedNick19, 5000, TextField.ANY);
        this.form.append(this.nickField19);

        this.nickField20 = new TextField("Nhân vật chọn 20:", savedNick20, 5000, TextField.ANY);
        this.form.append(this.nickField20);

        this.saveCommand = new Command("Lưu", Command.OK, 1);
        this.form.addCommand(this.saveCommand);
        this.cancelCommand = new Command("Hủy", Command.EXIT, 1);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener(this);
    }

    public final void show() {
        // The form stays current until Save or Cancel switches back to GameClient.instance.
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    public void commandAction(Command command,
            Displayable displayable) {
        // Every nested check repeats this test. So once saving starts, all twenty fields are read
        // and written in order 1 to 20. nickLines is rebuilt and the display switches back only
        // after the last write. writeString swallows write failures, so the in-memory value
        // changes even when the record is not stored.
        if (command == this.saveCommand) {
            savedNick1 = this.nickField1.getString();
            SettingsStore2.getInstance().writeString("chongiaothe1", savedNick1);
			nickLines = split(savedNick1,"/n");
			if (command == this.saveCommand) {
				savedNick2 = this.nickField2.getString();
				SettingsStore2.getInstance().writeString("chongiaothe2", savedNick2);
				nickLines = split(savedNick2,"/n");
				if (command == this.saveCommand) {
					savedNick3 = this.nickField3.getString();
					SettingsStore2.getInstance().writeString("chongiaothe3", savedNick3);
					nickLines = split(savedNick3,"/n");
					if (command == this.saveCommand) {
						savedNick4 = this.nickField4.getString();
						SettingsStore2.getInstance().writeString("chongiaothe4", savedNick4);
						nickLines = split(savedNick4,"/n");
						if (command == this.saveCommand) {
							savedNick5 = this.nickField5.getString();
							SettingsStore2.getInstance().writeString("chongiaothe5", savedNick5);
							nickLines = split(savedNick5,"/n");
							if (command == this.saveCommand) {
								savedNick6 = this.nickField6.getString();
								SettingsStore2.getInstance().writeString("chongiaothe6", savedNick6);
								nickLines = split(savedNick6,"/n");
								if (command == this.saveCommand) {
									savedNick7 = this.nickField7.getString();
									SettingsStore2.getInstance().writeString("chongiaothe7", savedNick7);
									nickLines = split(savedNick7,"/n");
									if (command == this.saveCommand) {
										savedNick8 = this.nickField8.getString();
										SettingsStore2.getInstance().writeString("chongiaothe8", savedNick8);
										nickLines = split(savedNick8,"/n");
										if (command == this.saveCommand) {
											savedNick9 = this.nickField9.getString();
											SettingsStore2.getInstance().writeString("chongiaothe9", savedNick9);
											nickLines = split(savedNick9,"/n");
											if (command == this.saveCommand) {
												savedNick10 = this.nickField10.getString();
												SettingsStore2.getInstance().writeString("chongiaothe10", savedNick10);
												nickLines = split(savedNick10,"/n");
												
												if (command == this.saveCommand) {
													savedNick11 = this.nickField11.getString();
													SettingsStore2.getInstance().writeString("chongiaothe11", savedNick11);
													nickLines = split(savedNick11,"/n");
													
													if (command == this.saveCommand) {
														savedNick12 = this.nickField12.getString();
														SettingsStore2.getInstance().writeString("chongiaothe12", savedNick12);
														nickLines = split(savedNick12,"/n");
														
														if (command == this.saveCommand) {
															savedNick13 = this.nickField13.getString();
															SettingsStore2.getInstance().writeString("chongiaothe13", savedNick13);
															nickLines = split(savedNick13,"/n");

															if (command == this.saveCommand) {
																savedNick14 = this.nickField14.getString();
																SettingsStore2.getInstance().writeString("chongiaothe14", savedNick14);
																nickLines = split(savedNick14,"/n");
																
																if (command == this.saveCommand) {
																	savedNick15 = this.nickField15.getString();
																	SettingsStore2.getInstance().writeString("chongiaothe15", savedNick15);
																	nickLines = split(savedNick15,"/n");
																	
																	if (command == this.saveCommand) {
																		savedNick16 = this.nickField16.getString();
																		SettingsStore2.getInstance().writeString("chongiaothe16", savedNick16);
																		nickLines = split(savedNick16,"/n");
																		
																		if (command == this.saveCommand) {
																			savedNick17 = this.nickField17.getString();
																			SettingsStore2.getInstance().writeString("chongiaothe17", savedNick17);
																			nickLines = split(savedNick17,"/n");
																			
																			if (command == this.saveCommand) {
																				savedNick18 = this.nickField18.getString();
																				SettingsStore2.getInstance().writeString("chongiaothe18", savedNick18);
																				nickLines = split(savedNick18,"/n");
																				
																				if (command == this.saveCommand) {
																					savedNick19 = this.nickField19.getString();
																					SettingsStore2.getInstance().writeString("chongiaothe19", savedNick19);
																					nickLines = split(savedNick19,"/n");
																					
																					if (command == this.saveCommand) {
																						savedNick20 = this.nickField20.getString();
																						SettingsStore2.getInstance().writeString("chongiaothe20", savedNick20);
																						nickLines = split(savedNick20,"/n");
																						// This runs after all twenty savedNick values are
																						// updated, so the combined list reflects the newly
																						// saved text.
																						nickLines = StringUtil.splitAll(new String[] { savedNick1, savedNick2, savedNick3, savedNick4, savedNick5, savedNick6, savedNick7, savedNick8, savedNick9, savedNick10, savedNick11, savedNick12, savedNick13, savedNick14, savedNick15, savedNick16, savedNick17, savedNick18, savedNick19, savedNick20 }, "/n");
																						Display.getDisplay(GameMidlet.instance).setCurrent(GameClient.instance);
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
        }
        // Cancel leaves the savedNick values and records untouched. The fields keep whatever was
        // typed, and it shows again on the next show() because the same form object is reused.
        if (command == this.cancelCommand) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameClient.instance);
        }
    }

    /**
     * Splits on a literal delimiter and adds a trailing delimiter if missing. "a/nb" becomes
     * "a/nb/n" and gives ["a", "b"]; "a/n" gives ["a"]; "" gives [""]; "a/n/nb" gives ["a", "",
     * "b"]. A null source throws NullPointerException. An empty delim keeps indexOf at 0, so the
     * loop never ends.
     */
    public static String[] split(String source, final String delim) {
        final Vector parts = new Vector();
        if (!source.endsWith(delim)) {
            source = source + delim;
        }
        int start = 0;
        int end = source.indexOf(delim);
        while (end != -1) {
            parts.addElement(source.substring(start, end));
            start = end + delim.length();
            end = source.indexOf(delim, start);
        }
        final String[] array = new String[parts.size()];
        parts.copyInto(array);
        return array;
    }
}
