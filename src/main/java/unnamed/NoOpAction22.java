package unnamed;

/**
 * Menu action that does nothing; the session is not kept.
 */
final class NoOpAction22 implements Action {
	NoOpAction22(EnhanceSession session) {
   
	}
   
	public final void execute() {
	 // không làm gì cả
	}
   
  }
