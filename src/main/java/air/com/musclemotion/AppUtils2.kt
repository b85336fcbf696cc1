/*
 * Static helpers for string building, Intent and Bundle creation, view inflation, RxJava
 * Observable factories and Realm queries. Each is marked JvmStatic, so Java callers can call them
 * directly on AppUtils2. The object holds no state, so calls are independent of each other. The
 * append helpers change the StringBuilder the caller passes in. The newBuilder and concat helpers
 * return fresh objects.
 */
package air.com.musclemotion

import air.com.musclemotion.common.Logger
import air.com.musclemotion.model.DispatchHandler
import air.com.musclemotion.model.ModelItemsEmitterSubscriber
import air.com.musclemotion.model.StringModelEmitter
import air.com.musclemotion.realm.RealmHelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.realm.Realm
import io.realm.RealmModel

import org.json.JSONException

object AppUtils2 {
    @JvmStatic
    fun logJsonError(message: String, error: JSONException, tag: String) {
        // Message and exception are joined with no separator, and the exception is rendered
        // through its toString.
        Logger.e(tag, message + error)
    }

    @JvmStatic
    fun appendWithChar(sb: StringBuilder, str1: String?, char: Char, str2: String?) {
        // StringBuilder appends a null String as the text "null", so ("a", ':', null) appends
        // "a:null"; the other append helpers behave the same.
        sb.append(str1).append(char).append(str2)
    }

    @JvmStatic
    fun appendAll(builder: StringBuilder, s1: String?, s2: String?, s3: String?, s4: String?) {
        builder.append(s1).append(s2).append(s3).append(s4)
    }

    @JvmStatic
    fun concatToBuilder(left: String, right: String?): StringBuilder {
        return StringBuilder(left).append(right)
    }

    @JvmStatic
    fun createExtraIntent(context: Context?, clazz: Class<*>, name: String, value: String?): Intent {
        // The value is stored as a String extra under name.
        return Intent(context, clazz).apply { putExtra(name, value) }
    }

    @JvmStatic
    fun createStringBundle(name: String, value: String?): Bundle {
        val bundle = Bundle()
        bundle.putString(name, value)
        return bundle
    }

    @JvmStatic
    fun inflateDialogView(activity: Activity, layoutId: Int, parent: ViewGroup?, builder: AlertDialog.Builder): View {
        // With a non-null parent, inflate attaches the layout to that parent and returns the
        // parent itself, so both the returned view and the dialog content are the parent. With a
        // null parent, they are the inflated layout root.
        val view = activity.layoutInflater.inflate(layoutId, parent)
        builder.setView(view)
        return view
    }

    @JvmStatic
    fun inflateLayout(viewById: ViewGroup, resId: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        // viewById is used only to obtain a Context for the inflater.
        val context: Context = viewById.context

        val inflater = LayoutInflater.from(context)
        return inflater.inflate(resId, root, attachToRoot)
    }

    @JvmStatic
    fun <T> observeById(eventID: Int): Observable<T> {
        // The cast is unchecked, so T is whatever the caller requests, and a mismatch only shows
        // up where emitted items are used.
        return Observable.create(DispatchHandler(eventID)) as Observable<T>
    }

    @JvmStatic
    fun <T> observeByIdAndList(eventID: Int, list: List<*>?): Observable<T> {
        return Observable.create(ModelItemsEmitterSubscriber(eventID, list)) as Observable<T>
    }

    @JvmStatic
    fun <T> observeByStringAndInt(eventName: String, id: Int): Observable<T> {
        return Observable.create(StringModelEmitter(eventName, id)) as Observable<T>
    }

    @JvmStatic
    fun openRefreshedRealm(): Realm {
        val realm = RealmHelper.get().realm
        // Refresh brings this Realm instance up to date with the latest committed writes before
        // the caller queries it.
        realm.refresh()
        return realm
    }

    @JvmStatic
    fun <E : RealmModel> findFirstEqualTo(realm: Realm, clazz: Class<E>, equalToFiledName: String, equalToValue: String?): E? {
        // Returns null when no object matches, and only the first match in query order otherwise.
        return realm.where(clazz).equalTo(equalToFiledName, equalToValue).findFirst()
    }

    @JvmStatic
    fun concatWithInt(left: String?, right: Int): String {
        // Kotlin string concatenation turns a null left side into "null", so (null, 5) gives
        // "null5".
        return left + right
    }

    @JvmStatic
    fun concatWithObject(left: String?, right: Any?): String {
        return left + right
    }

    @JvmStatic
    fun concatThree(s1: String?, s2: String?, s3: String?): String {
        return s1 + s2 + s3
    }

    @JvmStatic
    fun concatFive(s1: String?, s2: String?, s3: String?, s4: String?, s5: String?): String {
        return s1 + s2 + s3 + s4 + s5
    }

    @JvmStatic
    fun appendIntAndString(sb: StringBuilder, i: Int, suffix: String?): String {
        sb.append(i).append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun appendLongAndString(sb: StringBuilder, l: Long, suffix: String?): String {
        sb.append(l).append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun appendStringAndChar(sb: StringBuilder, s: String?, c: Char): String {
        sb.append(s).append(c)
        return sb.toString()
    }

    @JvmStatic
    fun appendTwoAndString(sb: StringBuilder, left: String?, right: String?): String {
        sb.append(left).append(right)
        return sb.toString()
    }

    @JvmStatic
    fun appendThreeAndString(sb: StringBuilder, left: String?, middle: String?, right: String?): String {
        sb.append(left).append(middle).append(right)
        return sb.toString()
    }

    @JvmStatic
    fun formatChecked(
        args: Array<Any?>,
        formatSize: Int,
        pattern: String,
        fallback: String,
    ): String {
        // copyOf pads with nulls or truncates to formatSize. For example, one arg "a" with
        // formatSize 2 becomes ["a", null], and "%s-%s" yields "a-null". Formatting uses the
        // default locale.
        return String.format(pattern, *args.copyOf(formatSize))
    }

    @JvmStatic
    fun newBuilder(prefix: String?): StringBuilder = StringBuilder().append(prefix)

    @JvmStatic
    fun newBuilderIntSuffix(prefix: String?, number: Int, suffix: String?): StringBuilder =
        StringBuilder().append(prefix).append(number).append(suffix)

    @JvmStatic
    fun newBuilderLongSuffix(prefix: String?, number: Long, suffix: String?): StringBuilder =
        StringBuilder().append(prefix).append(number).append(suffix)

    @JvmStatic
    fun newBuilderTwo(left: String?, right: String?): StringBuilder =
        StringBuilder().append(left).append(right)

    @JvmStatic
    fun newBuilderThree(s1: String?, s2: String?, s3: String?): StringBuilder =
        StringBuilder().append(s1).append(s2).append(s3)

    @JvmStatic
    fun newBuilderFive(s1: String?, s2: String?, s3: String?, s4: String?, s5: String?): StringBuilder =
        StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5)

    @JvmStatic
    fun emitError(
        message: String?,
        emitter: ObservableEmitter<*>,
    ) {
        // The message is wrapped in a plain Throwable and sent as the terminal error, so the
        // emitter delivers nothing afterward.
        emitter.onError(Throwable(message))
    }
}
