package app.review;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class MarkOkBlock {
    public MarkOkBlock(Object viewModel, Object state, String id, Object completion) {
    }
}
