/*
 * Keeps one class whose constructor picks a kind byte, which gives the shared fields payload and
 * position their meaning for that kind. The kinds are an object pool (position counts pooled
 * items), a growable char buffer (position is the written length), a string-intern table and a
 * Type-keyed table (position is an index mask), a JSON tree reader over a lexer (position is
 * nesting depth), a vu3 stack (position is its height) and a block transform keyed by an int
 * array. Most methods cast payload to the type their kind needs, so calling one on the wrong kind
 * throws ClassCastException. JSON reading enters at readElement, which dispatches to
 * readPrimitive, readArray or the inline object loop. At depth 200 it switches to readObjectAsync,
 * driven through a RecursionScope loop instead of the call stack.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import ads_mobile_sdk.vu3
import ads_mobile_sdk.xt3
import android.database.sqlite.SQLiteDatabase
import androidx.core.util.Pools
import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.driver.SupportSQLiteConnection
import com.google.android.gms.ads.rewarded.RewardItem
import java.io.File
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.internal.TypeIntrinsics
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.internal.AbstractJsonLexer
import kotlinx.serialization.json.internal.invalidTrailingComma
import kotlinx.serialization.json.internal.tokenDescription

// Multi-purpose holder: what payload and position mean depends on type.
class JsonStreamAdapter : Pools.Pool<Any>,
    RewardItem {
    /**
     * Kind tag fixed by the constructors; toString is the only method that reads it afterwards,
     * and the other methods go by whatever payload holds.
     */
    @JvmField
    var type: Byte = 0

    /**
     * Backing object of the current kind: an array for pools and hash tables, a CharArray for the
     * buffer, an AbstractJsonLexer for the reader, an IntArray key, an ArrayList stack or a String
     * read by getType.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Item count, written length, index mask, nesting depth or stack height, depending on the
     * kind; getAmount returns it directly.
     */
    @JvmField
    var position: Int = 0

    constructor(sdk: Byte) {
        type = sdk
        when (type.toInt()) {
            4 -> {
                // Mask is table size minus one, so identityHashCode and 1023 always falls in
                // 0..1023 for the 1024-slot table.
                position = 1023
                payload = arrayOfNulls<Loader2>(1024)
            }

            // Leaves payload null, so it must hold a CharArray before append2 or ensureCapacity
            // run; their casts fail on null.
            5 -> {
            }

            9 -> {
                // Mask 16383 matches the 16384-slot table read by internSymbol.
                position = 16383
                payload = arrayOfNulls<SymbolEntry>(16384)
                // Pre-seeds entries so later internSymbol calls with these hashes find their slot
                // filled.
                internSymbol(0, 4, 1185263, "")
                internSymbol(0, 5, 62680954, "@type")
            }

            else -> {
                val ints = intArrayOf()
                ints[7] % ints[8]
                // Default kind is an empty vu3 stack of height 0, used by push and pop.
                payload = ArrayList<vu3?>()
                position = 0
            }
        }
    }

    internal constructor(source: JsonConfiguration, reader: AbstractJsonLexer) {
        // Kind 6 reader; position starts at 0 and counts object nesting in readElement.
        this.type = 6
        this.payload = reader
    }

    constructor(input: Comparable<*>?, commitLsn: Int, f4: Byte) {
        // Stores the value and count as given; getType returns payload as a String and getAmount
        // returns the count, so this form suits a string with an amount.
        this.type = f4
        this.position = commitLsn
        this.payload = input
    }

    constructor(initialPosition: Int, tag: IntArray) {
        // Kind 3 holds the key read by transformBlock, whose indices are masked with 3, so it
        // needs at least four ints.
        this.type = 3
        val expected = IntMixer.mix(
            (480298490.inv() and 0x520c0ae8) or 0x2c54f525,
            (0x1ca0c5fa and 0x52299ec8) or 0x21f1f424, -451892186, 1172755590
        ) xor (496987743 % 159259470)
        val length = tag.size
        // A key whose length differs from the derived expected size is rejected, and the message
        // carries the actual length.
        if (length == expected) {
            this.position = initialPosition
            this.payload = tag
        } else {
            val builder = StringBuilder(length.toString().length + 44)
            val prefix = xt3.a("")
            val suffix = xt3.a("")
            throw IllegalArgumentException(builder.append(prefix).append(length).append(suffix).toString())
        }
    }

    constructor(byteArray: Byte, i: Int) {
        this.type = byteArray
        when (type.toInt()) {
            // Kind 8 keeps only the int in position and allocates no array.
            8 -> {
                position = i
            }
            else -> {
                // A pool needs at least one slot, or release could never accept anything.
                if (i <= 0) {
                    throw IllegalArgumentException("The max pool size must be > 0")
                    throw NullPointerException()
                }
                // The new pool starts empty with position 0; acquire and release work on this
                // array.
                payload = arrayOfNulls<Any>(i)
            }
        }
    }

    // Kind 8 is left out (README): it is a copy of Room's RoomConnectionManager.SupportOpenHelperCallback, whose body needs the protected onMigrate/onCreate/onOpen and the private supportDatabase field; nothing builds kind 8 (only DatabaseOpenHelper, a FrameworkSQLiteOpenHelper copy, calls it).
    /*
    internal constructor(manager: RoomConnectionManager?, i: Int) : this(8.toByte(), i) {
        payload = manager
    }
    */

    override fun acquire(): Any? {
        val ca: Array<Any?> = payload as Array<Any?>
        var auc: Any? = null
        // Pool is LIFO: with position 2 it returns ca[1] and leaves position 1; an empty pool
        // returns null. Clearing the slot keeps the pool from holding a handed-out object.
        if (position > 0) {
            --this.position
            auc = ca[position]!!
            ca[position] = null
        }
        return auc
    }

    override fun getAmount(): Int {
        return position
    }

    override fun getType(): String? {
        return payload as String?
    }

    // Kind 8 is left out (README): it is a copy of Room's RoomConnectionManager.SupportOpenHelperCallback, whose body needs the protected onMigrate/onCreate/onOpen and the private supportDatabase field; nothing builds kind 8 (only DatabaseOpenHelper, a FrameworkSQLiteOpenHelper copy, calls it).
    /*
    fun migrateDatabase(database: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        applyMigration(database, oldVersion, newVersion)
    }

    fun applyMigration(database: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        (payload as RoomConnectionManager).migrate(SupportSQLiteConnection(database), oldVersion, newVersion)
    }

    fun createDatabase(database: SupportSQLiteDatabase) {
        (payload as RoomConnectionManager).create(SupportSQLiteConnection(database))
    }

    fun openDatabase(database: SupportSQLiteDatabase) {
        val manager = payload as RoomConnectionManager
        manager.open(SupportSQLiteConnection(database))
        manager.database = database
    }
    */

    fun append2(obj: String) {
        val startIndex = 0
        val endIndex = obj.length
        // An empty string returns before payload is touched.
        if (endIndex == 0) return

        // Makes room for the new chars after the written length before copying.
        ensureCapacity(position, endIndex - startIndex)

        val cbuf: CharArray = payload as CharArray

        // Appends after the written prefix: with position 3, "ab" fills slots 3 and 4 and position
        // becomes 5.
        obj.toCharArray(cbuf, position, startIndex, endIndex)
        position += (endIndex - startIndex)
    }

    // Grows the char buffer to at least size + reservedSpace, doubling where that is larger.
    fun ensureCapacity(size: Int, reservedSpace: Int) {
        val cbuf: CharArray = payload as CharArray
        // Grows to the larger of twice size and size plus reservedSpace. With size 10 and reserved
        // 50 it grows to 60; with size 10, reserved 2 and capacity 12 the test 12 <= 12 holds, so
        // it grows to 20. Growth also happens on an exact fit.
        if (cbuf.size <= reservedSpace + size) {
            val copyOf = Arrays.copyOf(cbuf, if (reservedSpace + size < size * 2) size * 2 else reservedSpace + size)
            payload = copyOf
        }
    }

    override fun release(instance: Any): Boolean {
        val ca: Array<Any?> = payload as Array<Any?>
        // Only the filled slots are scanned; releasing an object already pooled throws instead of
        // storing it twice.
        for (i in 0 until position) if (ca[i] === instance) {
            throw IllegalStateException("Already in the pool!")
            return false
        }
        // A full pool returns false and the caller keeps the instance.
        return if (position < ca.size) {
            ca[position++] = instance
            true
        } else {
            false
        }
    }

    // Hands the char buffer back to the shared cache while the cache stays under its size limit.
    fun recycleBuffer() {
        val chunk: CharArray = payload as CharArray
        // Locking the shared instance keeps the counter and the cache consistent when several
        // threads recycle at once.
        synchronized(SharedState3.INSTANCE) {
            val totalCacheSize = SharedState3.INSTANCE.counter + chunk.size
            // The limit is strict: with counter 100, a 28-char chunk and poolSize 128 the sum 128
            // is not below it, so the chunk is dropped.
            if (totalCacheSize < JsonPoolDefaults.poolSize) {
                SharedState3.INSTANCE.counter += chunk.size
                SharedState3.INSTANCE.cache.addLast(chunk)
            }
        }
    }

    fun readArray(): JsonArray {
        val reader = payload as AbstractJsonLexer
        // Consumes the opening bracket; nextToken keeps it so an empty array can be recognised
        // after the loop.
        var nextToken: Byte = reader.consumeNextToken()
        // A comma right after the bracket is reported as a leading comma.
        if (reader.peekNextToken().toInt() == 4) {
            reader.fail("Unexpected leading comma")
            throw NullPointerException()
        }
        val result = ArrayList<JsonElement>()
        while (reader.canConsumeValue()) {
            result.add(this.readElement())
            nextToken = reader.consumeNextToken()
            // After each element the token must be a comma (4) or the closing bracket (9);
            // anything else fails at the lexer position.
            if (nextToken.toInt() != 4) {
                if (!(nextToken.toInt() == 9)) {
                    reader.fail("Expected end of the array or comma", reader.currentPosition)
                    throw NullPointerException()
                }
            }
        }
        // nextToken still 8 means no element was read, as in "[]", so the closing bracket is
        // consumed here.
        if (nextToken.toInt() == 8) {
            reader.consumeNextToken(9.toByte())
        } else if (nextToken.toInt() == 4) {
            reader.invalidTrailingComma("array")
            throw NullPointerException()
        }
        return JsonArray(result)
    }

    // Returns the interned string for source[startIndex, startIndex + length) cached in the hash slot.
    fun internSymbol(
        startIndex: Int, length: Int, hash: Int,
        source: String
    ): String {
        // position is the mask, so the slot index is the low bits of the hash.
        val index: Int = this.position and hash
        val table: Array<SymbolEntry?> = this.payload as Array<SymbolEntry?>
        val entry = table[index]
        if (entry != null) {
            val cached = entry.text as String
            // A hit needs the same hash, the same length and the same characters at startIndex;
            // only then is the stored string reused.
            if (hash == entry.hash && length == (entry.chars as CharArray).size &&
                source.regionMatches(startIndex, cached, 0, length)
            ) {
                return cached
            }
            // A slot taken by other text yields a fresh copy that is not interned, and the
            // existing entry stays in place.
            val result = CharArray(length)
            source.toCharArray(result, 0, startIndex, length + startIndex)
            return String(result)
        }
        var text = source
        // The substring is copied only when length differs from the whole source; otherwise the
        // source itself is interned.
        if (length != text.length) {
            val result = CharArray(length)
            text.toCharArray(result, 0, startIndex, length + startIndex)
            text = String(result)
        }
        val interned = text.intern()
        // Only an empty slot gets a new entry, so the first string stored at an index keeps it.
        table[index] = SymbolEntry(interned, hash)
        return interned
    }

    fun readElement(): JsonElement {
        val reader = this.payload as AbstractJsonLexer
        // Dispatches on the peeked token: 1 a quoted string, 0 an unquoted literal, 6 an object, 8
        // an array; anything else fails.
        val consumed = reader.peekNextToken()
        if (consumed.toInt() == 1) {
            return readPrimitive(true)
        }
        if (consumed.toInt() == 0) {
            return readPrimitive(false)
        }
        if (consumed.toInt() == 6) {
            var token: JsonElement
            // Depth rises for each nested object and is lowered again after the object is built.
            position++

            // At nesting depth 200 the object is read through the recursion scope loop instead of the call stack.
            if (position != 200) {
                var nextToken: Byte = reader.consumeNextToken(6.toByte())
                if (reader.peekNextToken().toInt() == 4) {
                    reader.fail("Unexpected leading comma")
                    throw NullPointerException()
                }
                val result: MutableMap<String, JsonElement> =
                    LinkedHashMap()

                while (reader.canConsumeValue()) {
                    val key = reader.consumeString()
                    reader.consumeNextToken(5.toByte())

                    // A duplicate key replaces the earlier value while the map keeps the key's
                    // first position.
                    result.put(key, readElement())
                    nextToken = reader.consumeNextToken()
                    // After each value a comma continues; the closing brace (7) ends the loop;
                    // anything else fails.
                    if (nextToken.toInt() != 4) {

                        if (nextToken.toInt() == 7) {
                            break
                        } else {
                            reader.fail("Expected end of the object or comma")
                            throw NullPointerException()
                        }
                    }
                }
                // nextToken still 6 means no entry was read, as in "{}", so the closing brace is
                // consumed here.
                if (nextToken.toInt() == 6) {
                    reader.consumeNextToken(7.toByte())
                } else if (nextToken.toInt() == 4) {
                    reader.invalidTrailingComma("object")
                    throw NullPointerException()
                }

                token = JsonObject(result)
            } else {
                // The scope starts as its own continuation with the suspended marker as its
                // result, so the first turn of the loop runs the object task.
                val task = ReadObjectTask(this, null)
                val placeholder = RecursionScope()

                placeholder.block = task
                placeholder.continuation = placeholder

                val pending: CoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
                placeholder.result = pending

                // Trampoline: a suspended marker runs the scope's block; a stored Result is handed
                // to the waiting continuation after the marker is put back; a null continuation
                // means the whole object is done and its Result holds the element or the error.
                while (true) {
                    val current = placeholder.result
                    val continuation = placeholder.continuation
                    if (continuation == null) {
                        (current as Result<Any?>).getOrThrow()
                        token = current.getOrThrow() as JsonElement
                        break
                    }

                    if (pending == current) {
                        val outcome = try {
                            val block = placeholder.block
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 3)
                            val step = ReadObjectTask(block.owner, continuation)
                            step.scope = placeholder
                            step.invokeSuspend(Result.success(Unit))
                        } catch (t: Throwable) {
                            // A failure inside the block is delivered to the waiting continuation
                            // rather than escaping the loop.
                            continuation.resumeWith(Result.failure(t))
                            continue
                        }
                        // A block that finishes without suspending delivers its value at once.
                        if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                            continuation.resumeWith(Result.success(outcome))
                        }
                        continue
                    }
                    placeholder.result = pending
                    continuation.resumeWith(current as Result<Any?>)
                }
            }

            position--

            return token
        } else if (consumed.toInt() == 8) {
            return readArray()
        }
        reader.fail("Cannot read Json element because of unexpected " + tokenDescription(consumed))
        throw NullPointerException()
    }

    // Resumable object reader: suspends once per entry value and is resumed with the read element.
    fun readObjectAsync(labels: RecursionScope, continuation: Continuation<Any?>?): Any? {
        var scope = labels
        var owner = this
        val reader = payload as AbstractJsonLexer

        val frame: ReadObjectFrame
        // A frame with the sign bit in its label is a resumption: the bit is cleared and the saved
        // frame reused; otherwise a new frame starts at label 0.
        if (continuation is ReadObjectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ReadObjectFrame(this, continuation)
        }

        val outcome = frame.result
        val label = frame.label
        val token: Byte
        val result: LinkedHashMap<Any?, Any?>
        var readNext = true
        // Label 1 means the value for the saved key has just been read; any other non-zero label
        // throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val key = frame.key
            result = frame.map
            owner = frame.owner
            val savedScope = frame.scope
            outcome.getOrThrow()
            result.put(key, outcome.getOrThrow() as JsonElement)
            token = (owner.payload as AbstractJsonLexer).consumeNextToken()
            // After the stored value a comma leads to the next key; a closing brace (7) stops
            // reading; anything else fails.
            if (token.toInt() != 4) {
                if (token.toInt() != 7) {
                    (owner.payload as AbstractJsonLexer).fail("Expected end of the object or comma")
                    throw NullPointerException()
                }
                readNext = false
            } else {
                scope = savedScope
            }
        } else {
            // First entry: consume the opening brace, reject a leading comma and start an empty
            // map.
            outcome.getOrThrow()
            token = reader.consumeNextToken(6.toByte())
            if (reader.peekNextToken().toInt() == 4) {
                reader.fail("Unexpected leading comma")
                throw NullPointerException()
            }
            result = LinkedHashMap()
        }

        if (readNext) {
            val nextReader = owner.payload as AbstractJsonLexer
            // For each remaining entry the key and colon are read here, the state is saved with
            // label 1 and the frame is set as the scope's continuation. It then returns the
            // suspended marker so the driver reads the value and resumes this method with it.
            if (nextReader.canConsumeValue()) {
                val key = nextReader.consumeString()
                nextReader.consumeNextToken(5.toByte())
                frame.scope = scope
                frame.owner = owner
                frame.map = result
                frame.key = key
                frame.label = 1
                scope.continuation = frame
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }

        val endReader = owner.payload as AbstractJsonLexer
        // Token 6 means no entry was read, as in "{}"; a trailing comma, as in {"a":1,}, fails.
        if (token.toInt() == 6) {
            endReader.consumeNextToken(7.toByte())
        } else if (token.toInt() == 4) {
            endReader.invalidTrailingComma("object")
            throw NullPointerException()
        }
        return JsonObject(result as Map<String, JsonElement>)
    }

    // XTEA-style rounds over the int[] key in payload, enciphering (position, value) into out[0..7].
    fun transformBlock(value: Int, out: ByteArray) {
        val endSum = IntMixer.mix(1447011278, -1395425889, 328319491, 94255812) xor 0x934110e
        // The two halves start as position and value; each round mixes one into the other with
        // shifts and a key word chosen by sum and 3 or (sum ushr 11) and 3. The loop runs until
        // sum, raised by a fixed step each round, reaches the derived end value.
        var v0 = position
        var v1 = value
        var sum = 0
        while (sum != endSum) {
            val key = payload as IntArray
            v0 += (((v1 shl 4) xor (v1 ushr 5)) + v1) xor (sum + key[sum and 3])
            sum += 1340169305
            v1 += (key[(sum ushr 11) and 3] + sum) xor (((v0 shl 4) xor (v0 ushr 5)) + v0)
        }
        // Writes v0 then v1 big-endian, so out needs at least 8 bytes; v0 = 0x01020304 gives
        // out[0..3] = 1, 2, 3, 4. The shl 24 then shr 24 keeps just the low byte.
        out[0] = (v0 shr 24).toByte()
        out[1] = ((((v0 shr 16) and 255) shl 24) shr 24).toByte()
        out[2] = ((((v0 shr 8) and 255) shl 24) shr 24).toByte()
        out[3] = (((v0 and 255) shl 24) shr 24).toByte()
        out[4] = (v1 shr 24).toByte()
        out[5] = ((((v1 shr 16) and 255) shl 24) shr 24).toByte()
        out[6] = ((((v1 shr 8) and 255) shl 24) shr 24).toByte()
        out[7] = (((v1 and 255) shl 24) shr 24).toByte()
    }

    fun nextIndex(offset: Long): Int {
        val ints = intArrayOf()
        val w0 = ints[0]
        val w1 = ints[1]
        val w2 = ints[2]
        val w3 = ints[3]
        val w4 = ints[4]
        val w5 = ints[5]
        val w6 = ints[6]
        val w7 = ints[7]
        val w8 = ints[8]
        val shift = IntMixer.mix((w1 and w0.inv()) or w2, (w0 and w3) or w4, w5, w6) xor (w7 % w8)
        val longs = longArrayOf()
        val first = longs[0]
        val base = (((first.inv() and longs[1]) or longs[2]) + ((first and longs[3]) or longs[4]) -
                longs[5] + longs[6]) xor (longs[7] % longs[8])

        // A non-negative offset counts back from the height plus shift; a negative one counts
        // forward from base.
        val index = if (offset >= 0L)
            (position + shift).toLong() - offset else base + -offset
        // The result must lie in [0, position), otherwise KeyConfigException is thrown.
        if (index < 0L || index >= position) throw KeyConfigException()

        return index.toInt()
    }

    fun push(element: vu3) {
        val ints = intArrayOf()
        val w0 = ints[0]
        val w1 = ints[1]
        val w2 = ints[2]
        val w3 = ints[3]
        val w4 = ints[4]
        val w5 = ints[5]
        val w6 = ints[6]
        val w7 = ints[7]
        val w8 = ints[8]
        val limit = IntMixer.mix((w1 and w0.inv()) or w2, (w0 and w3) or w4, w5, w6) xor (w7 % w8)

        val count = position
        // The stack refuses to grow past the derived limit with StackFullException.
        if (count >= limit) throw StackFullException()
        val l: ArrayList<vu3?> = payload as ArrayList<vu3?>

        // The list grows only when the height equals its size; otherwise the slot left by an
        // earlier pop is reused.
        if (count == l.size) {
            l.add(element)
        } else {
            l[position] = element
        }
        ++this.position
    }

    fun pop(): vu3? {
        val ints = intArrayOf()
        val w0 = ints[0]
        val w1 = ints[1]
        val w2 = ints[2]
        val w3 = ints[3]
        val w4 = ints[4]
        val w5 = ints[5]
        val w6 = ints[6]
        val w7 = ints[7]
        val w8 = ints[8]
        val step = IntMixer.mix((w1 and w0.inv()) or w2, (w0 and w3) or w4, w5, w6) xor (w7 % w8)

        val count = this.position
        // Popping an empty stack throws KeyConfigException.
        if (count <= 0) throw KeyConfigException()

        val l: ArrayList<vu3?> = payload as ArrayList<vu3?>

        // Reads and clears the slot at height plus step, then moves the height by step, so push
        // next writes into that same slot.
        val element = l[count + step]
        l[this.position + step] = null
        this.position += step

        return element
    }

    fun lookup(from: Type): Any? {
        // Buckets by identity hash masked with position and walks the chain; keys match by
        // identity, so equal but distinct Type objects are separate keys. null is returned both
        // for a missing key and for a stored null.
        var hp: Loader2? =
            (payload as Array<Loader2?>)[System.identityHashCode(from) and position]
        while (hp != null) {
            if (from === hp.key as Type?) {
                return hp.value
            }
            hp = hp.next as Loader2?
        }
        return null
    }

    fun put(from: Type, instance: Any?) {
        val index = System.identityHashCode(from) and position
        val table: Array<Loader2?> = payload as Array<Loader2?>
        var key: Loader2? = table[index]

        while (key != null) {
            // An existing key has its value replaced in place.
            if (from === key.key as Type?) {
                key.value = instance
                return
            }
            key = key.next as Loader2?
        }
        // A new key goes at the head of its bucket's chain, ahead of older entries.
        table[index] = Loader2(from, instance, table[index], 26.toByte())
    }

    fun readPrimitive(isString: Boolean): JsonPrimitive {
        val reader = payload as AbstractJsonLexer
        // Quoted tokens go through consumeString and unquoted ones through the lenient reader.
        val token = if (isString) reader.consumeString() else reader.consumeStringLenient()
        // Only an unquoted null becomes JsonNull; the quoted "null" stays a string literal.
        if (!isString && (token == "null")
        ) return JsonNull
        return JsonLiteral(
            token,
            isString
        )
    }

    override fun toString(): String {
        return when (type.toInt()) {
            // The buffer kind prints only its written prefix: position 3 over "abcxx" gives "abc".
            5 -> String(payload as CharArray, 0, position)
            else -> super.toString()
        }
    }

    companion object {
        // Deletes the database file unless the name is in-memory or blank; failures are ignored.
        @JvmStatic
        fun deleteDatabaseFile(name: String) {
            // The in-memory name is matched case-insensitively and never leads to a file deletion.
            if (!name.equals(":memory:", ignoreCase = true)) {
                var end = name.length - 1
                var start = 0
                var startFound = false
                // Trims chars with code 32 or below from both ends to decide whether the name is
                // blank.
                while (start <= end) {
                    val index = if (!startFound) start else end
                    val blank = (name[index].code).compareTo(32) <= 0
                    if (!startFound) {
                        if (!blank) {
                            startFound = true
                        } else {
                            start++
                        }
                        continue
                    }
                    if (!blank) {
                        break
                    }
                    end--
                }
                // A blank or whitespace-only name is skipped.
                if (name.subSequence(start, end + 1).toString().length == 0) {
                    return
                }
                try {
                    // Deletes the file at the untrimmed name; SQLiteDatabase.deleteDatabase also
                    // removes the database's journal and related side files.
                    SQLiteDatabase.deleteDatabase(File(name))
                } catch (e: Exception) {
                }
            }
        }
    }
}
