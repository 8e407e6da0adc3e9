/*
 * An LCDUI form with eight text fields. Their starting values are loaded from RecordStore2 by key,
 * with a built-in default used when a key has no stored string. OK copies each field's trimmed
 * text into the matching static value and writes it back under the same key, then returns to the
 * game canvas. Back returns to the canvas without saving. Titles, labels, keys and defaults are
 * all Base64 text decoded to UTF-8 during initialisation. split is a standalone helper that cuts a
 * string on a separator.
 */
package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

public final class SettingsForm
	implements CommandListener
{
	/**
	 * The form title, decoded from Base64 bytes into UTF-8 when an instance is built.
	 */
	public Form form = new Form(Base64Codec
			.bytesToUtf8(Base64Codec
					.decodeBase64("GVMOqbiBoaeG7g24gdGjhu4s=")));

	/**
	 * Assigned in the constructor; commandAction compares by reference against this object to tell
	 * OK from Back.
	 */
	public Command okCommand;

	public Command backCommand;

	/**
	 * Each field's initial text is the matching static value, so the form shows the last saved or
	 * default setting. 500 is the maximum length and any characters are accepted.
	 */
	public TextField fieldA1 = new TextField(Base64Codec
			.bytesToUtf8(Base64Codec
					.decodeBase64("GUMOpdCAxOiA=")), valueA1, 500, TextField.ANY);

	public TextField fieldA2 = new TextField(Base64Codec
			.bytesToUtf8(Base64Codec
					.decodeBase64("GUMOpdCAyOiA=")), valueA2, 500, TextField.ANY);

	public TextField fieldA3 = new TextField(Base64Codec
			.bytesToUtf8(Base64Codec
					.decodeBase64("GUMOpdCAzOiA=")), valueA3, 500, TextField.ANY);

	public TextField fieldA4 = new TextField(Base64Codec
			.bytesToUtf8(Base64Codec
					.decodeBase64("GUMOpdCA0OiA=")), valueA4, 500, TextField.ANY);

	/**
	 * The B fields follow the same pattern as the A fields, with their own labels and static
	 * values.
	 */
	public TextField fieldB1 = new TextField(Base64Codec
			.bytesToUtf8(Base64Codec.decodeBase64("GVGjDuiBjxrDhu6FpIDE6IA==")), valueB1, 500, TextField.ANY);

	public TextField fieldB2 = new TextField(Base64Codec
			.bytesToUtf8(Base64Codec.decodeBase64("GVGjDuiBjxrDhu6FpIDI6IA==")), valueB2, 500, TextField.ANY);

	public TextField fieldB3 = new TextField(Base64Codec
			.bytesToUtf8(Base64Codec.decodeBase64("GVGjDuiBjxrDhu6FpIDM6IA==")), valueB3, 500, TextField.ANY);

	public TextField fieldB4 = new TextField(Base64Codec
			.bytesToUtf8(Base64Codec.decodeBase64("GVGjDuiBjxrDhu6FpIDQ6IA==")), valueB4, 500, TextField.ANY);

	/**
	 * Text for the form's scrolling ticker, installed by the constructor.
	 */
	public String ticker = Base64Codec
			.bytesToUtf8(Base64Codec
					.decodeBase64("GPDMgVW1hcnUgPDM="));

	/**
	 * Statics initialise when the class loads, so they are ready before any instance field reads
	 * them. The store is queried once to test for null and again to take the value; if the key is
	 * absent, the decoded default is used. These values are shared by every SettingsForm instance.
	 */
	public static String valueA1 = RecordStore2.getString(Base64Codec
			.bytesToUtf8(Base64Codec
					.decodeBase64("GcDE="))) != null ? RecordStore2
			.getString(Base64Codec.bytesToUtf8(Base64Codec
					.decodeBase64("GcDE="))) : Base64Codec.bytesToUtf8(Base64Codec
					.decodeBase64("GUMOpdCBy4buTbmc="));

	public static String valueA2 = RecordStore2.getString(Base64Codec
			.bytesToUtf8(Base64Codec
					.decodeBase64("GcDI="))) != null ? RecordStore2
			.getString(Base64Codec.bytesToUtf8(Base64Codec
					.decodeBase64("GcDI="))) : Base64Codec.bytesToUtf8(Base64Codec
					.decodeBase64("GUMOpdCDEkeG6oWkgYsOgbmc="));

	public static String valueA3 = RecordStore2.getString(Base64Codec
			.bytesToUtf8(Base64Codec
					.decodeBase64("GcDM="))) != null ? RecordStore2
			.getString(Base64Codec.bytesToUtf8(Base64Codec
					.decodeBase64("GcDM="))) : Base64Codec.bytesToUtf8(Base64Codec
					.decodeBase64("GUMOpdCBjw7o="));

	public static String valueA4 = RecordStore2.getString(Base64Codec
			.bytesToUtf8(Base64Codec
					.decodeBase64("GcDQ="))) != null ? RecordStore2
			.getString(Base64Codec.bytesToUtf8(Base64Codec
					.decodeBase64("GcDQ="))) : Base64Codec.bytesToUtf8(Base64Codec
					.decodeBase64("GUMOpdCB5w6p1IHRpbmg="));

	/**
	 * The B keys differ from the A keys. Each key must match the one used when saving in
	 * commandAction, or saved text will not load back.
	 */
	public static String valueB1 = RecordStore2.getString(Base64Codec
			.bytesToUtf8(Base64Codec.decodeBase64("GdGMx"))) != null ? RecordStore2
			.getString(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GdGMx"))) : Base64Codec.bytesToUtf8(Base64Codec
					.decodeBase64("GxJDGsMahbmcga2hhbmc="));

	public static String valueB2 = RecordStore2.getString(Base64Codec
			.bytesToUtf8(Base64Codec.decodeBase64("GdGMy"))) != null ? RecordStore2
			.getString(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GdGMy"))) : Base64Codec.bytesToUtf8(Base64Codec
					.decodeBase64("GUGjGsOG7o25nIGhvw6BuZyBs4butYQ=="));

	public static String valueB3 = RecordStore2.getString(Base64Codec
			.bytesToUtf8(Base64Codec.decodeBase64("GdGMz"))) != null ? RecordStore2
			.getString(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GdGMz"))) : Base64Codec.bytesToUtf8(Base64Codec
					.decodeBase64("GTMOibiBzxrAgdOG7rQ=="));

	public static String valueB4 = RecordStore2.getString(Base64Codec
			.bytesToUtf8(Base64Codec.decodeBase64("GdGM0"))) != null ? RecordStore2
			.getString(Base64Codec.bytesToUtf8(Base64Codec.decodeBase64("GdGM0"))) : Base64Codec.bytesToUtf8(Base64Codec
					.decodeBase64("GUGjGsOG7o25nIGhvw6BuZyBixINuZw=="));

	/**
	 * Fields are appended in the order A1, A2, B1, B2, A3, A4, B3, B4, so the on-screen order
	 * differs from the declaration order.
	 */
	public SettingsForm()
	{
		form.setTicker(new Ticker(ticker));
		form.append(fieldA1);
		form.append(fieldA2);
		form.append(fieldB1);
		form.append(fieldB2);
		form.append(fieldA3);
		form.append(fieldA4);
		form.append(fieldB3);
		form.append(fieldB4);
		// Appends an empty string item after the eight fields.
		form.append("");
		// OK and Back both have priority 1; Back has type EXIT.
		okCommand = new Command(Base64Codec.bytesToUtf8(Base64Codec
				.decodeBase64("GTMawdQ==")), Command.OK, 1);
		form.addCommand(okCommand);
		backCommand = new Command(Base64Codec.bytesToUtf8(Base64Codec
				.decodeBase64("GSOG7p3k=")), Command.EXIT,
				1);
		form.addCommand(backCommand);
		// Registers this object so both commands are delivered to commandAction.
		form.setCommandListener(this);
	}

	/**
	 * Replaces whatever is displayed with this form, using the MIDlet's Display.
	 */
	public final void show()
	{
		Display
				.getDisplay(GameMidlet.instance).setCurrent(form);
	}

	public void hide()
	{
	}

	public void commandAction(Command command, Displayable displayable)
	{
		// Updates both the statics and the persistent store, so a new form and a later start of
		// the class see the same text.
		if (command == okCommand)
		{
			// trim drops leading and trailing whitespace, so "  abc " is stored as "abc".
			valueA1 = fieldA1.getString().trim();
			valueA2 = fieldA2.getString().trim();
			valueA3 = fieldA3.getString().trim();
			valueA4 = fieldA4.getString().trim();
			valueB1 = fieldB1.getString().trim();
			valueB2 = fieldB2.getString().trim();
			valueB3 = fieldB3.getString().trim();
			valueB4 = fieldB4.getString().trim();
			// Each key written here must be the same key read in the static initialisers above.
			RecordStore2.putString(Base64Codec
					.bytesToUtf8(Base64Codec.decodeBase64("GcDE=")),
					valueA1);
			RecordStore2.putString(Base64Codec
					.bytesToUtf8(Base64Codec.decodeBase64("GcDI=")),
					valueA2);
			RecordStore2.putString(Base64Codec
					.bytesToUtf8(Base64Codec.decodeBase64("GcDM=")),
					valueA3);
			RecordStore2.putString(Base64Codec
					.bytesToUtf8(Base64Codec.decodeBase64("GcDQ=")),
					valueA4);
			RecordStore2.putString(Base64Codec
					.bytesToUtf8(Base64Codec.decodeBase64("GdGMx")),
					valueB1);
			RecordStore2.putString(Base64Codec
					.bytesToUtf8(Base64Codec.decodeBase64("GdGMy")),
					valueB2);
			RecordStore2.putString(Base64Codec
					.bytesToUtf8(Base64Codec.decodeBase64("GdGMz")),
					valueB3);
			RecordStore2.putString(Base64Codec
					.bytesToUtf8(Base64Codec.decodeBase64("GdGM0")),
					valueB4);
			// Returns to the game canvas once all eight values are saved.
			Display
					.getDisplay(GameMidlet.instance).setCurrent(
							GameClient.canvas);
		}
		// Back leaves the static values and the store unchanged.
		if (command == backCommand)
		{
			Display
					.getDisplay(GameMidlet.instance).setCurrent(
							GameClient.canvas);
		}
	}

	/**
	 * Splits text on every occurrence of separator and returns the pieces in order; text and
	 * separator must not be null. A separator is appended first if missing, so the last piece is
	 * captured. For example, "a,b" and "a,b," both give {"a","b"}, "a,,b" gives {"a","","b"}, and
	 * an empty text gives one empty string.
	 */
	public static String[] split(String text, String separator)
	{
		Vector parts = new Vector();
		if (!text.endsWith(separator))
			text = new StringBuffer(text).append(separator).toString();
		int start = 0;
		// Each search resumes just past the previous separator, so multi-character separators are
		// skipped whole: "a::b" split on "::" gives {"a","b"}.
		for (int index = text.indexOf(separator); index != -1; index = text
				.indexOf(separator, start))
		{
			parts.addElement(text.substring(start, index));
			start = index + separator.length();
		}
		String[] result = new String[parts.size()];
		// copyInto fills the array in Vector order.
		parts.copyInto(result);
		return result;
	}
}
