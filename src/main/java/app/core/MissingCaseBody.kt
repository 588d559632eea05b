package app.core

/**
 * Called by the kinds of the merged classes whose body is in no file of the first commit (README,
 * "Parts whose body is missing"). It fails loudly rather than returning a made-up value.
 */
fun missingCaseBody(caseId: Number): Nothing =
    throw UnsupportedOperationException("kind $caseId: no body in the first commit")
