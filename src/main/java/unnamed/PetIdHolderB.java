package unnamed;

/**
 * A pet id taken from PetMenuAction.
 */
final class PetIdHolderB {
    /**
     * Static, so only one id is held; a later store replaces it.
     */
    static short id;
}
