/*
 * Record of a template id, item id, count and private flags, with first-match lookups over
 * Catalog.entries, a field copy helper and a per-character shift of strings.
 */
package unnamed;

public final class IndexedEntry {

	public short templateId;
	public short itemId;
	public int count = 0;
	private int flags;
	public boolean enabled = false;
	
	public IndexedEntry()
	{
	
		
	}
	
	public IndexedEntry(int value)
	{
		// The byte cast keeps only the low 8 bits, so 300 becomes 44 and 200 becomes -56.
		this.templateId = (byte) value;
	}
	
	public static IndexedEntry findByTemplateId(short key)
	{
		// This is a linear scan: the first entry whose templateId matches wins, and the result is
		// null when none matches or the catalog is empty.
		for (int i = 0; i < Catalog.entries.size(); ++i) {  
			IndexedEntry entry;
			if ((entry = (IndexedEntry) Catalog.entries.elementAt(i)).templateId == key) {
				
				return entry;
			}
		}

		return null;
	}

	/**
	 * Same scan by itemId; first match wins, null when none.
	 */
	public static IndexedEntry findByItemId(short key)
	{
		for (int i = 0; i < Catalog.entries.size(); ++i) {  
			IndexedEntry entry;
			if ((entry = (IndexedEntry) Catalog.entries.elementAt(i)).itemId == key) {
				
				return entry;
			}
		}

		return null;
	}
	
	/**
	 * Copies four fields into target and returns target; enabled is not copied.
	 */
	public static IndexedEntry copy(IndexedEntry source, IndexedEntry target) {
      target.templateId = source.templateId;
      target.count = source.count;
      target.flags = source.flags;
      target.itemId = source.itemId;
      return target;
   }

	public static void reset()
	{
	}

	// Shifts every character of the string by the given amount
	public static String shift(String str, int key)
  	{
		StringBuffer buffer = new StringBuffer();

		for (int i = 0; i < str.length(); ++i) {
			// Each char is offset by key, so "ab" with key 1 gives "bc"; the char cast wraps
			// results outside 0 to 65535.
			buffer.append((char) (str.charAt(i) + key));
		}

		return buffer.toString();
	}
	
	
	
}
