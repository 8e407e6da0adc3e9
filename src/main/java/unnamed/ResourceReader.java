package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class ResourceReader {

    public ResourceReader() {
    }

    public static boolean verifyRemote(String expected) {
        try {
            InputStream inputStream = ((HttpConnection) Connector.open("")).openInputStream();

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;

            GameUtil.session.checked = true;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }

            String result = new String(byteArrayOutputStream.toByteArray()).trim();
            return result.equals(expected);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String shiftChars(String input, int shift) {
        StringBuffer result = new StringBuffer();

        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            result.append((char) (c + shift));
        }

        return result.toString();
    }

    public String readResourceOne() {
        InputStream inputStream = getClass().getResourceAsStream(shiftChars("zwvo7lziowvLi|i:<", -8));
        if (inputStream != null) {
            StringBuffer content = new StringBuffer();
            int ch;
            try {
                while ((ch = inputStream.read()) != -1) {
                    content.append((char) ch);
                }
                return content.toString().trim();
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public String readResourceTwo() {
        InputStream inputStream = getClass().getResourceAsStream(shiftChars("zwvo7lziowvLi|i9?", -8));
        if (inputStream != null) {
            StringBuffer content = new StringBuffer();
            int ch;
            try {
                while ((ch = inputStream.read()) != -1) {
                    content.append((char) ch);
                }
                return content.toString().trim();
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
