/*
 * Walks the metadata words of owner's backing storage and yields, one at a time, the element of
 * each slot whose metadata byte is below 0x80, writing that slot's index into collector's current
 * before the element is yielded. The scan state is kept in fields, and invokeSuspend either starts
 * a new scan or resumes the old one after each yield. Calls arrive through invoke, which makes a
 * fresh instance for every scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.sequences.SequenceScope
import kotlin.throwOnFailure

/**
 * Suspending iteration over the slots of [owner]'s backing storage: every occupied slot is
 * recorded in [MatchIterator.current] of [collector] and its element is yielded to the scope.
 */
class VarintCoroutine(
    @JvmField val owner: SetView,
    @JvmField val collector: MatchIterator,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * These fields hold the scan's locals across a yield: the word index, the shifted word, the
     * byte position, the word's byte count, and the suspended flag that picks the resume path.
     */
    @JvmField var byteIndex: Int = 0
    @JvmField var value: Long = 0L
    @JvmField var result: Any? = null
    @JvmField var source: SetView? = null
    @JvmField var words: LongArray? = null
    @JvmField var lastIndex: Int = 0
    @JvmField var width: Int = 0
    @JvmField var index: Int = 0
    @JvmField var suspended: Boolean = false
    @JvmField var collectorRef: MatchIterator? = null

    /**
     * The SequenceScope passed in is kept in result, and invokeSuspend casts it back to the scope
     * it yields to.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val coroutine = VarintCoroutine(owner, collector, completion)
        coroutine.result = value
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as SequenceScope<Any?>, completion as Continuation<Any?>) as VarintCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(input: Result<Any?>): Any? {
        var b = 0
        var w = 0
        var l = 0L
        var i: Int
        val last: Int
        val words: LongArray
        val source: SetView
        val collectorRef: MatchIterator
        val qq: SequenceScope<Any?>
        var found = false
        if (suspended) {
            b = byteIndex
            w = width
            l = value
            i = index
            last = lastIndex
            words = this.words!!
            source = this.source!!
            collectorRef = this.collectorRef!!
            qq = result as SequenceScope<Any?>
            input.throwOnFailure()
            // Continue with the bytes of the group that held the last yielded slot.
            while (true) {
                // The shift drops the byte just yielded; when b reaches w, a full 8-byte word that
                // is not the last one moves the scan on to the next word, and anything else ends
                // the sequence.
                l = l shr 8
                if (++b >= w) {
                    if (w == 8 && i != last) {
                        i++
                        break
                    }
                    return Unit
                }
                if ((l and 0xffL) < 128L) {
                    found = true
                    break
                }
            }
        } else {
            input.throwOnFailure()
            qq = result as SequenceScope<Any?>
            source = owner
            words = source.backing.metadata
            // The final metadata word is never scanned, so a one-word array gives last = -1 and
            // yields nothing.
            last = words.size - 2
            if (last < 0) {
                return Unit
            }
            collectorRef = collector
            i = 0
        }
        if (!found) {
            loop@ while (true) {
                l = words[i]
                // -9187201950435737472L is 0x8080808080808080, and the result equals it only when
                // every byte has its high bit set and its lowest bit clear; such words hold no
                // yieldable byte and are skipped.
                if (((l.inv() shl 7) and l and -9187201950435737472L) != -9187201950435737472L) {
                    b = 0
                    // This gives 7 for the last word and 8 otherwise: with i == last, (0).inv()
                    // ushr 31 = 1.
                    w = 8 - ((i - last).inv() ushr 31)
                    while (b < w) {
                        // A byte below 0x80 marks a slot whose element is yielded.
                        if ((l and 0xffL) < 128L) {
                            break@loop
                        }
                        l = l shr 8
                        b++
                    }
                    if (w != 8) {
                        return Unit
                    }
                }
                if (i == last) {
                    return Unit
                }
                i++
            }
        }
        // Eight slots per word: word 2, byte 3 gives slot 19.
        val next = i shl 3
        val slot = next + b
        collectorRef.current = slot
        val y = source.backing.elements[slot]
        this.result = qq
        this.collectorRef = collectorRef
        this.source = source
        this.words = words
        this.lastIndex = last
        this.index = i
        this.value = l
        this.width = w
        this.byteIndex = b
        this.suspended = true
        qq.yieldValue(y, this)
        return COROUTINE_SUSPENDED
    }
}
