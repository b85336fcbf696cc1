// cancelConsumed is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("AppHelpers")

package app.util

import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.tracking.PositiveExperience
import air.com.musclemotion.interfaces.presenter.IWorkoutPA
import air.com.musclemotion.realm.RealmHelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.JsonReader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.util.Log

import io.reactivex.ObservableEmitter
import io.realm.ProxyState
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.exceptions.RealmException
import io.realm.internal.LinkView
import io.realm.internal.RealmObjectProxy
import io.realm.internal.Table

import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

import rx.plugins.RxJavaPlugins

/**
 * Kotlin's String?.plus turns a null s into the text "null", so concatInt(null, 5) gives "null5"
 * and never throws.
 */
fun concatInt(s: String?, i: Int) = s + i

/**
 * With a non-null group, inflate attaches the new layout to it and returns group itself rather
 * than the inflated child, so the dialog view and the return value are then group; with a null
 * group the returned view is the inflated root.
 */
fun inflateDialogView(activity: Activity, layoutId: Int, group: ViewGroup?, builder: AlertDialog.Builder): View {
    val view = activity.layoutInflater.inflate(layoutId, group)
    builder.setView(view)
    return view
}

/**
 * Null prefix or suffix each become "null", so ("a", 3, null) gives "a3null".
 */
fun concatIntAndString(prefix: String?, number: Int, suffix: String?) = prefix + number + suffix

/**
 * The numbers are rendered in decimal in place, so ("x", 1, "-", 22) gives "x1-22".
 */
fun concatIntStringInt(s: String?, i: Int, s1: String?, i1: Int) = s + i + s1 + i1

fun concatLong(s: String?, l: Long) = s + l

/**
 * The fragment is rendered by its toString, and a null fragment gives "null".
 */
fun concatFragment(s: String?, fragment: Fragment?, s1: String?) = s + fragment + s1

/**
 * A File renders as its path string, so ("in ", File("a/b")) gives "in a/b".
 */
fun concatFile(s: String?, file: File?) = s + file

fun concatFileAndString(s: String?, file: File?, s1: String?) = s + file + s1

fun concatClass(s: String?, c: Class<*>?) = s + c

/**
 * The addition and multiplication wrap on Int overflow; for "a", whose hashCode is 97, offset 3
 * and scale 2 give (97 + 3) * 2 = 200.
 */
fun hashOffsetScaled(text: String, offset: Int, scale: Int) = (text.hashCode() + offset) * scale

fun concatObject(s: String?, o: Any?) = s + o

fun concatStrings(s: String?, s1: String?) = s + s1

fun concatThree(s: String?, s1: String?, s2: String?) = s + s1 + s2

fun concatFive(s: String?, s1: String?, s2: String?, s3: String?, s4: String?) = s + s1 + s2 + s3 + s4

/**
 * The builder is mutated and the result is its whole content, earlier text included: a builder
 * holding "x" with 5 and ';' returns "x5;" and still holds it afterwards.
 */
fun appendIntAndChar(builder: StringBuilder, i: Int, c: Char): String {
    builder.append(i)
    builder.append(c)
    return builder.toString()
}

fun appendIntAndString(builder: StringBuilder, i: Int, s: String?): String {
    builder.append(i)
    builder.append(s)
    return builder.toString()
}

fun appendLongAndString(builder: StringBuilder, l: Long, s: String?): String {
    builder.append(l)
    builder.append(s)
    return builder.toString()
}

/**
 * The object is appended through its string form, and a null o or s appends "null".
 */
fun appendObjectAndString(builder: StringBuilder, o: Any?, s: String?): String {
    builder.append(o)
    builder.append(s)
    return builder.toString()
}

fun appendTwoStrings(builder: StringBuilder, s: String?, s1: String?): String {
    builder.append(s)
    builder.append(s1)
    return builder.toString()
}

fun appendThreeStrings(builder: StringBuilder, s: String?, s1: String?, s2: String?): String {
    builder.append(s)
    builder.append(s1)
    builder.append(s2)
    return builder.toString()
}

/**
 * The index comes from the row currently backing the proxy's state and is a Long.
 */
fun rowIndexOf(proxy: RealmObjectProxy) = proxy.`realmGet$proxyState`().`getRow$realm`().index

/**
 * The boolean is appended as "true" or "false".
 */
fun appendBooleanAndString(builder: StringBuilder, z: Boolean, s: String?): String {
    builder.append(z)
    builder.append(s)
    return builder.toString()
}

/**
 * A null s is appended as "null", so the buffer then holds four characters.
 */
fun newStringBuffer(s: String?) = StringBuffer().append(s)

fun newStringBuilderChar(c: Char) = StringBuilder().append(c)

/**
 * capacity only sets the initial capacity and is never appended. A negative capacity throws.
 */
fun newStringBuilderCapacity(capacity: Int, s: String?, s1: String?, s2: String?, s3: String?) =
    StringBuilder(capacity).append(s).append(s1).append(s2).append(s3)

fun newStringBuilderOf(s: String?) = StringBuilder().append(s)

/**
 * ("id=", 7, ";") produces a builder holding "id=7;".
 */
fun newStringBuilderIntString(s: String?, i: Int, s1: String?) = StringBuilder().append(s).append(i).append(s1)

/**
 * The origin is subtracted before scaling: (5 - 1) * 2 + 3 = 11.
 */
fun scaleOffset(value: Float, origin: Float, scale: Float, offset: Float) = (value - origin) * scale + offset

/**
 * ("w", 1, "x", 2, "h") yields "w1x2h"; the builder is returned, not a String.
 */
fun buildMixedString(s: String?, i: Int, s1: String?, i1: Int, s2: String?) =
    StringBuilder().append(s).append(i).append(s1).append(i1).append(s2)

/**
 * s is non-null because StringBuilder(String) seeds the buffer with it; only s1 may be null and
 * then appends "null".
 */
fun newBuilderWith(s: String, s1: String?) = StringBuilder(s).append(s1)

/**
 * findViewById returns null when parent has no child with id viewId.
 */
fun setTextAndFindView(activity: Activity, textId: Int, view: TextView, parent: View, viewId: Int): View? {
    // The text is set first, so it is in place even when the lookup finds nothing.
    view.text = activity.getString(textId)
    return parent.findViewById(viewId)
}

fun newBuilderConcat(s: String?, s1: String?) = StringBuilder().append(s).append(s1)

/**
 * group only supplies the context; when attachToRoot is true and root is non-null, the returned
 * view is root rather than the inflated layout.
 */
fun inflateLayout(group: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean) =
    LayoutInflater.from(group.context).inflate(layoutId, root, attachToRoot)

fun newBuilderJoinThree(s: String?, s1: String?, s2: String?) = StringBuilder().append(s).append(s1).append(s2)

/**
 * The Realm is returned while a write transaction is open, so the caller must commit or cancel it
 * on that instance.
 */
fun beginRealmTransaction(): Realm {
    val realm = RealmHelper.get().realm
    realm.beginTransaction()
    return realm
}

/**
 * The map entry is overwritten if key is already present. The returned sum is unrelated to the map
 * and wraps on Long overflow.
 */
fun putColumnTypeAndSum(table: Table, columnIndex: Long, map: HashMap<String, Any?>, key: String, l1: Long, l2: Long): Long {
    // Any previous value for key is discarded; the stored value is the type of column columnIndex
    // in table.
    map.put(key, table.getColumnType(columnIndex))
    return l1 + l2
}

/**
 * refresh brings the instance up to the latest committed data before the caller reads from it.
 */
fun getRefreshedRealm(): Realm {
    val realm = RealmHelper.get().realm
    realm.refresh()
    return realm
}

/**
 * The list is mutable and keeps the given order, duplicates included.
 */
fun listOfFive(s: String, s1: String, s2: String, s3: String, s4: String) =
    ArrayList<String>().apply {
        add(s)
        add(s1)
        add(s2)
        add(s3)
        add(s4)
    }

/**
 * The key comes from experience.getKey(); findFirst gives null when no row matches.
 */
fun findByExperienceKey(experience: PositiveExperience, query: RealmQuery<*>, fieldName: String) =
    query.equalTo(fieldName, experience.getKey()).findFirst()

/**
 * Any list already stored under key is replaced by the new empty list.
 */
fun putNewList(map: LinkedHashMap<Any?, ArrayList<Any?>?>, key: Any?) =
    ArrayList<Any?>().also { map.put(key, it) }

/**
 * Returns null when no row has fieldName equal to value.
 */
fun <E: RealmModel> findFirstWhere(realm: Realm, clazz: Class<E>, fieldName: String, value: String?) =
    realm.where(clazz).equalTo(fieldName, value).findFirst()

/**
 * Any list already stored under key is replaced; iteration order depends on the map type passed
 * in.
 */
fun putNewListInMap(map: MutableMap<Any?, ArrayList<Any?>?>, key: Any?) =
    ArrayList<Any?>().also { map.put(key, it) }

/**
 * Both equality conditions must hold for a row to match; the first such row, or null, is returned.
 */
fun findFirstByTwo(query: RealmQuery<*>, fieldName: String, value: String?, fieldName2: String, value2: String?) =
    query.equalTo(fieldName, value).equalTo(fieldName2, value2).findFirst()

/**
 * The wrapper is read-only, so add or remove on the result throws UnsupportedOperationException.
 */
fun listOfThree(s: String, s1: String, s2: String) =
    Collections.unmodifiableList(ArrayList<String>().apply {
        add(s)
        add(s1)
        add(s2)
    })

/**
 * The refresh runs before the query, so rows committed elsewhere are seen; the result is null when
 * no row has fieldName equal to value.
 */
fun <E: RealmModel> findFirstRefreshed(clazz: Class<E>, fieldName: String, value: String?): E? {
    val realm = RealmHelper.get().realm
    realm.refresh()
    return realm.where(clazz).equalTo(fieldName, value).findFirst()
}

/**
 * The first value i pairs with the first key s; puts run in order, so if two keys are equal the
 * later value wins.
 */
fun putFourInts(i: Int, map: HashMap<String, Int?>, s: String, i1: Int, s1: String, i2: Int, s2: String, i3: Int, s3: String) {
    map.put(s, i)
    map.put(s1, i1)
    map.put(s2, i2)
    map.put(s3, i3)
}

/**
 * The exception is returned, not thrown, so the caller must throw it after the realm call has run.
 */
fun newRealmException(state: ProxyState<*>, message: String?): RealmException {
    state.`getRealm$realm`().d()
    return RealmException(message)
}

// i and i1 only mark the finally block for the inliner
fun consumeChannelFinally(i: Int, channel: ReceiveChannel<*>, e: Throwable?, i1: Int) =
    channel.cancelConsumed(e)

/**
 * skipValue consumes the next JSON value, including a whole object or array, so the reader is past
 * it; the exception is only built, not thrown.
 */
fun skipAndIllegalArgument(reader: JsonReader, message: String?): IllegalArgumentException {
    reader.skipValue()
    return IllegalArgumentException(message)
}

/**
 * The realm is closed before onComplete, so subscribers never observe completion while it is still
 * open.
 */
fun closeRealmAndComplete(realm: Realm, emitter: ObservableEmitter<*>) {
    RealmHelper.get().closeRealm(realm)
    emitter.onComplete()
}

/**
 * Integer division truncates before the offset is added: 7 * 3 / 2 + 1 = 10 + 1 = 11. The product
 * can overflow before dividing, and a divisor of 0 throws ArithmeticException.
 */
fun scaleAndOffsetInt(value: Int, multiplier: Int, divisor: Int, offset: Int) = value * multiplier / divisor + offset

/**
 * The proxy's current row index is appended to the link view.
 */
fun addRowIndexToLink(proxy: RealmObjectProxy, view: LinkView) =
    view.add(proxy.`realmGet$proxyState`().`getRow$realm`().index)

/**
 * Throws IndexOutOfBoundsException when index is outside the sequence.
 */
fun applyCharAt(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? = function(sequence[index])

/**
 * Nothing is returned; the builder gains the name of the table that column columnIndex links to,
 * then s.
 */
fun appendLinkTargetName(table: Table, columnIndex: Long, builder: StringBuilder, s: String?) {
    builder.append(table.getLinkTarget(columnIndex).getName())
    builder.append(s)
}

/**
 * Only s and number become text, so (16, "a", 2) gives "a2".
 */
fun buildIntStringInt(capacity: Int, s: String?, number: Int) =
    StringBuilder(capacity).append(s).append(number).toString()

/**
 * getName gives the binary name, so a nested class appears as Outer$Inner.
 */
fun appendClassName(c: Class<*>, builder: StringBuilder, s: String?) {
    builder.append(c.getName())
    builder.append(s)
}

/**
 * capacity only sizes the buffer, so (8, "a", null, "c") gives "anullc".
 */
fun buildThreeStrings(capacity: Int, s: String?, s1: String?, s2: String?) =
    StringBuilder(capacity).append(s).append(s1).append(s2).toString()

/**
 * The intent is explicit to target, and the string extra is stored under key even when value is
 * null.
 */
fun newIntentWithExtra(context: Context, target: Class<*>, key: String, value: String?) =
    Intent(context, target).apply {
        putExtra(key, value)
    }

/**
 * The result is the builder's whole content after the label is appended.
 */
fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view.exceptionLabel())
    return builder.toString()
}

/**
 * The tag is the last parameter; the message is text followed by number.
 */
fun logWarningWithInt(text: String?, number: Int, tag: String) {
    Log.w(tag, text + number)
}

/**
 * The name is read from the table of the row currently backing the state.
 */
fun getRealmTableName(state: ProxyState<*>) = state.`getRow$realm`().table.getName()

/**
 * A new Throwable is created here, so its stack trace starts in this helper rather than where the
 * message arose.
 */
fun emitErrorMessage(message: String?, emitter: ObservableEmitter<*>) =
    emitter.onError(Throwable(message))

/**
 * The path is that of the Realm instance holding the proxy's object.
 */
fun getRealmPath(proxy: RealmObjectProxy) = proxy.`realmGet$proxyState`().`getRealm$realm`().path

/**
 * The tag is the last parameter; the message is text followed by suffix.
 */
fun logWarningConcat(text: String?, suffix: String?, tag: String) {
    Log.w(tag, text + suffix)
}

/**
 * The builder keeps the table name and s, and the full content is returned.
 */
fun appendTableName(table: Table, builder: StringBuilder, s: String?): String {
    builder.append(table.getName())
    builder.append(s)
    return builder.toString()
}

/**
 * s and s1 are separated by the single character c, and nothing is returned.
 */
fun appendStringCharString(builder: StringBuilder, s: String?, c: Char, s1: String?) {
    builder.append(s)
    builder.append(c)
    builder.append(s1)
}

/**
 * The appended name is that of the column the table reports as its primary key.
 */
fun appendPrimaryKeyName(table: Table, builder: StringBuilder, s: String?) =
    builder.append(table.getColumnName(table.getPrimaryKey())).append(s).toString()

fun appendThreeStringsVoid(builder: StringBuilder, s: String?, s1: String?, s2: String?) {
    builder.append(s)
    builder.append(s1)
    builder.append(s2)
}

/**
 * Unlike getName, toString prefixes "class " or "interface ", and a null c gives "null", so
 * (String::class.java, "!") gives "class java.lang.String!".
 */
fun concatClassAndString(c: Class<*>?, s: String?) = c.toString() + s

fun appendFourStrings(builder: StringBuilder, s: String?, s1: String?, s2: String?, s3: String?) {
    builder.append(s)
    builder.append(s1)
    builder.append(s2)
    builder.append(s3)
}

fun appendClassNameGet(c: Class<*>, builder: StringBuilder) =
    builder.append(c.getName()).toString()

/**
 * The throwable goes to whatever error handler the RxJava 1 plugins currently hold instead of
 * being thrown.
 */
fun handleRxError(e: Throwable) =
    RxJavaPlugins.getInstance().errorHandler.handleError(e)

// a null string counts as "null", so its length is 4
fun lengthPlusInt(s: String?, i: Int) = s.toString().length + i

/**
 * The throwable is wrapped in a new AppError before being passed to ma.onError.
 */
fun reportAppError(e: Throwable, ma: IWorkoutPA.MA) =
    ma.onError(AppError(e))

/**
 * Behaves exactly like reportAppError, wrapping e in an AppError for ma.onError.
 */
fun notifyError(e: Throwable, ma: IWorkoutPA.MA) =
    ma.onError(AppError(e))

fun appendClassNameAndString(c: Class<*>, builder: StringBuilder, s: String?) =
    builder.append(c.getName()).append(s).toString()

/**
 * The four strings are added at the end in parameter order.
 */
fun addFourToList(list: ArrayList<String>, s: String, s1: String, s2: String, s3: String) {
    list.add(s)
    list.add(s1)
    list.add(s2)
    list.add(s3)
}

/**
 * The name is taken from the runtime class, so a subclass instance reports the subclass name.
 */
fun appendObjectClassName(o: Any, builder: StringBuilder, s: String?) =
    builder.append(o.javaClass.getName()).append(s).toString()

/**
 * The bundle holds only this single string entry, which may be null.
 */
fun newBundleWithString(key: String, value: String?) = Bundle().apply {
    putString(key, value)
}
