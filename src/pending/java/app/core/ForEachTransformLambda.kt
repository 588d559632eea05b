package app.core

// Yields the initial value, then each accumulated value after folding in the next element.
fun ForEachTransformLambda(
    initial: SectionInfo,
    source: Sequence<Any?>,
    operation: (Any?, Any?) -> Any?,
): suspend SequenceScope<Any?>.() -> Unit = {
    yield(initial)
    var accumulator: Any? = initial
    val iter = source.iterator()
    while (iter.hasNext()) {
        // An empty source yields only the initial value, and n elements yield n + 1 values.
        accumulator = operation.invoke(accumulator, iter.next())
        yield(accumulator)
    }
}
