package unnamed;

public class ItemSelector {
  /**
   * Stages 1 and 3 mark firstMaterial with 4 or 3 and secondMaterial with 2. Stages 2 and 4 mark
   * both with 2 or 3. Any other stage does nothing.
   */
  public static void setSlotState(int firstMaterial, int stage, int secondMaterial) {
    int j;
    IndexedEntry entry;
    switch (stage) {
      case 1:
        // The scan stops at the first secondMaterial match, so firstMaterial entries after it stay
        // unmarked.
        // selectedEntries is never cleared here, so repeated calls add duplicates.
        for (j = 0; j < (GameState.bag.entries).size(); j++) {
          entry = (IndexedEntry)(GameState.bag.entries).elementAt(j);
          // If firstMaterial equals secondMaterial, the entry is added twice and ends with count 2.
          if (entry.templateId == firstMaterial) {
            entry.count = 4;
            (GameState.bag.selectedEntries).addElement(entry);
          } 
          if (entry.templateId == secondMaterial) {
            entry.count = 2;
            (GameState.bag.selectedEntries).addElement(entry);
            break;
          } 
        } 
        break;
      case 2:
        for (j = 0; j < (GameState.bag.entries).size(); j++) {
          entry = (IndexedEntry)(GameState.bag.entries).elementAt(j);
          if (entry.templateId == firstMaterial || entry.templateId == secondMaterial) {
            entry.count = 2;
            (GameState.bag.selectedEntries).addElement(entry);
            if (entry.templateId == secondMaterial)
              break; 
          } 
        } 
        break;
      case 3:
        for (j = 0; j < (GameState.bag.entries).size(); j++) {
          entry = (IndexedEntry)(GameState.bag.entries).elementAt(j);
          if (entry.templateId == firstMaterial) {
            entry.count = 3;
            (GameState.bag.selectedEntries).addElement(entry);
          } 
          if (entry.templateId == secondMaterial) {
            entry.count = 2;
            (GameState.bag.selectedEntries).addElement(entry);
            break;
          } 
        } 
        break;
      case 4:
        for (j = 0; j < (GameState.bag.entries).size(); j++) {
          entry = (IndexedEntry)(GameState.bag.entries).elementAt(j);
          if (entry.templateId == firstMaterial || entry.templateId == secondMaterial) {
            entry.count = 3;
            (GameState.bag.selectedEntries).addElement(entry);
            if (entry.templateId == secondMaterial)
              break; 
          } 
        } 
        break;
    } 
  }
  
  // Returns the last item, skipping it when it is a pet skill book.
  public static Character getLastItem() {
    // Needs at least one item, and at least two when the last one is a pet skill book.
    Character result = (Character)GuildMember.items.elementAt((GuildMember.items).size() - 1);
    if ((GameUtil.getTemplate(result.templateId)).name.indexOf("Sách kỹ năng pet") != -1)
      result = (Character)GuildMember.items.elementAt((GuildMember.items).size() - 2); 
    return result;
  }
}
