package app.pincodes;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class LoadPinCodesBlock {
    public LoadPinCodesBlock(Object viewModel, Object completion) {
    }
}
