package unnamed;

public final class Base64Codec implements Action {
   public static String bytesToUtf8(byte[] bytes) {
	   String result = null;

      try {
         result = new String(bytes, "UTF-8");
      } catch (Exception error) {
      }

      return result;
   }

   public static byte[] decodeBase64(String encoded) {
      String body = encoded.substring(1, encoded.length());
      int padding = 0;

      for (int i = body.length() - 1; body.charAt(i) == '='; --i) {
         ++padding;
      }

      byte[] out = new byte[body.length() * 6 / 8 - padding];
      int outIndex = 0;

      for (int index = 0; index < body.length(); index += 4) {
         int triple = (base64Value(body.charAt(index)) << 18) + (base64Value(body.charAt(index + 1)) << 12) + (base64Value(body.charAt(index + 2)) << 6)
               + base64Value(body.charAt(index + 3));

         for (int j = 0; j < 3 && outIndex + j < out.length; ++j) {
            out[outIndex + j] = (byte) (triple >> 8 * (2 - j));
         }

         outIndex += 3;
      }

      return out;
   }

   private static int base64Value(char c) {
      if (c >= 'A' && c <= 'Z') {
         return c - 65;
      } else if (c >= 'a' && c <= 'z') {
         return c - 97 + 26;
      } else if (c >= '0' && c <= '9') {
         return c - 48 + 52;
      } else if (c == '+') {
         return 62;
      } else if (c == '/') {
         return 63;
      } else {
         return c == '=' ? 0 : -1;
      }
   }

   @Override
   public void execute() {
   }
}
