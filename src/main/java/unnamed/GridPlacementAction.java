/*
 * Places tile on board.layer at the grid cell for index, with 18-pixel cells in rows board.columns
 * wide.
 */
package unnamed;

final class GridPlacementAction
implements Action
{

    GridPlacementAction(EnhanceSession board, Character tile, int index) {
        this.board = board;
        this.tile = tile;
        this.index = index;
    }

    public final void execute() {
        // Row-major mapping: for example, with 4 columns, index 6 gives x = (6 % 4) * 18 = 36 and
        // y = (6 / 4) * 18 = 18. Zero columns throws ArithmeticException.
        EnhanceSession.placeTile(
            board,
            tile,
            board.layer,
            (index % board.columns) * 18,
            (index / board.columns) * 18
        );
    }

    private EnhanceSession board;
    private final Character tile;
    private final int index;
}
