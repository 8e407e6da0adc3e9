package unnamed;

/**
 * Menu action that does nothing; the screen argument is not kept.
 */
final class NoOpAction4 implements Action {
	NoOpAction4(QuantityScreen screen) {
   
	}
   
	public final void execute() {
	 // không làm gì cả
	}
   
  }
