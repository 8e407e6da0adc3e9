package unnamed;

final class ItemLabelTask implements Action {
   private EnhanceSession owner;
   private final PetData item;
   private final int slot;

   ItemLabelTask(EnhanceSession owner, PetData item, int slot) {
      this.owner = owner;
      this.item = item;
      this.slot = slot;
   }

   @Override
   public final void execute() {
      if (!item.label.equals("")) {
         if (item.type == 0) {
            EnhanceSession.showTip(
                  owner,
                  new StringBuffer(String.valueOf(Character.formatOption(new StringBuffer(String.valueOf(item.name)).append(" lv").append(item.level).toString(), "0")))
                        .append(Character.formatOption(item.label, "0"))
                        .toString(),
                  slot % owner.columns * 18, slot / owner.columns * 18);
         } else {
            long minutesLeft = item.durationMinutes - (System.currentTimeMillis() - item.startTime) / 60000L;
            EnhanceSession.showTip(
                  owner,
                  new StringBuffer(String.valueOf(Character.formatOption(item.name, "0"))).append(Character.formatOption(item.label, "0"))
                        .append(Character.formatOption(new StringBuffer("Còn lại: ").append(minutesLeft).append(" phút").toString(), "0")).toString(),
                  slot % owner.columns * 18, slot / owner.columns * 18);
         }
      }
   }
}
