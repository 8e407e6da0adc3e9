/*
 * Writes value into the first or second array of its SlotConfig at index, mirrors it into ItemDefs
 * and has EnhanceSession redraw the slots.
 */
package unnamed;

final class SlotSetAction implements Action {
  private SlotConfig target;
  private final boolean isFirst;
  private final int index;
  private final int value;
  
  SlotSetAction(SlotConfig target, boolean isFirst, int index, int value) {
    this.target = target;
    this.isFirst = isFirst;
    this.index = index;
    this.value = value;
  }

  public final void execute() {
    if (isFirst) {
      Notifier.slotSide = 1;
      target.firstValues[index] = value;
    } else {
      Notifier.slotSide = 0;
      target.secondValues[index] = value;
    }
    (ItemDefs.slots[Notifier.slotSide][index]).setValue(value, isFirst);
    EnhanceSession.getInstance().showSlots();
    Notifier.slotSide = 0;
  }
}
