/*
 * Top-level helpers that the rest of the program calls with all inputs passed in, so no state is
 * kept between calls. Most build text, either with Kotlin's String plus or by appending to a
 * StringBuilder. Others apply arithmetic mappings, fill CameraX surface combination lists, attach
 * numbered properties to Firebase FieldDescriptor builders, or forward to Koin, SQLite,
 * SharedPreferences and logging objects. Helpers that receive a StringBuilder, map, list, builder
 * or database change that argument in place, and the caller sees the change after the call
 * returns.
 */
package unnamed

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.database.sqlite.SQLiteDatabase
import android.graphics.Canvas
import android.graphics.RectF

import androidx.camera.core.CameraControl
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import arrow.Kind
import arrow.core.Eval
import arrow.typeclasses.Applicative
import arrow.typeclasses.Divide
import arrow.typeclasses.Monad
import arrow.typeclasses.Monoid
import arrow.typeclasses.Semigroup

import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.mlkit_common.zzbe
import com.google.android.gms.internal.mlkit_vision_barcode.zzdi
import com.google.android.gms.internal.mlkit_vision_text.zzcy
import com.google.android.gms.measurement.internal.zzfr
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.play.core.internal.zzag
import com.google.android.play.core.tasks.zzi
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.encoders.FieldDescriptor
import com.google.gson.stream.JsonReader
import com.google.protobuf.BinaryWriter
import com.instabug.library.analytics.model.Api
import com.alderix.android.presentation.fragment.camera.CustomCameraFragment

import java.math.BigDecimal

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Because the left operand is a String, the Int is appended in decimal form: "id" and 7 give
 * "id7", and "id" and -7 give "id-7".
 */
fun concatStringInt(prefix: String, number: Int): String = prefix + number

fun checkNotNullArgs5(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Unit?,
    cName: String,
    d: Unit?,
    dName: String,
    e: Unit?,
    eName: String,
) {}

/**
 * Evaluation runs left to right with a String first, so the number becomes text and is never
 * added: "a", 3, "b" gives "a3b".
 */
fun concatStringIntString(prefix: String, number: Int, suffix: String): String = prefix + number + suffix

fun checkNotNullArgs6(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Unit?,
    cName: String,
    d: Unit?,
    dName: String,
    e: Unit?,
    eName: String,
    f: Unit?,
    fName: String,
) {}

/**
 * Each plus works on the String built so far, so the two Ints are never summed: "x", 1, "y", 2
 * gives "x1y2", not "x3".
 */
fun concatFourValues(left: String, mid: Int, second: String, end: Int): String = left + mid + second + end

/**
 * Int arithmetic wraps silently on overflow. BigDecimal.hashCode takes scale into account, so 1.0
 * and 1.00 can give different results. Example: with hash h, seed 3 and factor 31 the result is (h
 * + 3) * 31.
 */
fun bigDecimalHashScaled(value: BigDecimal, seed: Int, factor: Int): Int = (value.hashCode() + seed) * factor

/**
 * The Long is written in full decimal form: "t" and 10000000000 give "t10000000000".
 */
fun concatStringLong(prefix: String, number: Long): String = prefix + number

fun checkNotNullArgs7(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Unit?,
    cName: String,
    d: Unit?,
    dName: String,
    e: Unit?,
    eName: String,
    f: Unit?,
    fName: String,
    g: Unit?,
    gName: String,
) {}

/**
 * The Fragment is turned into text through its own toString(), so the middle part depends on that
 * implementation.
 */
fun concatFragmentString(text: String, fragment: Fragment, suffix: String): String = text + fragment + suffix

fun checkNotNullArgs8(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Unit?,
    cName: String,
    d: Unit?,
    dName: String,
    e: Unit?,
    eName: String,
    f: Unit?,
    fName: String,
    g: Unit?,
    gName: String,
    h: Unit?,
    hName: String,
) {}

fun concatTwoStrings(a: String, b: String): String = a + b

fun checkNotNullArgs9(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Unit?,
    cName: String,
    d: Unit?,
    dName: String,
    e: Unit?,
    eName: String,
    f: Unit?,
    fName: String,
    g: Unit?,
    gName: String,
    h: Unit?,
    hName: String,
    i: Unit?,
    iName: String,
) {}

fun concatThreeStrings(first: String, second: String, third: String): String = first + second + third

fun checkNotNullArgs10(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Unit?,
    cName: String,
    d: Unit?,
    dName: String,
    e: Unit?,
    eName: String,
    f: Unit?,
    fName: String,
    g: Unit?,
    gName: String,
    h: Unit?,
    hName: String,
    i: Unit?,
    iName: String,
    j: Unit?,
    jName: String,
) {}

/**
 * The caller's builder is changed in place, and the returned String holds everything in it, not
 * just the new part: a builder holding "n=" with 5 and ';' returns "n=5;", and the builder keeps
 * that text.
 */
fun appendIntCharToString(builder: StringBuilder, number: Int, ch: Char): String =
    builder.append(number).append(ch).toString()

fun checkKindAndFunction(
    a: Kind<*, *>?,
    aName: String,
    f: Kind<*, *>?,
    fName: String,
    g: Function1<*, *>?,
    gName: String,
) {}

/**
 * As with the Char variant, the returned String is the builder's whole content after appending,
 * and the builder keeps the appended text.
 */
fun appendIntString(builder: StringBuilder, number: Int, text: String): String =
    builder.append(number).append(text).toString()

fun checkKindEvalAndFunction(
    a: Kind<*, *>?,
    aName: String,
    b: Eval<*>?,
    bName: String,
    f: Function2<*, *, *>?,
    fName: String,
) {}

/**
 * The Fragment goes in through its toString(). The result also includes any text the builder
 * already held.
 */
fun appendFragmentString(builder: StringBuilder, fragment: Fragment, text: String): String =
    builder.append(fragment).append(text).toString()

fun checkKindApplicativeAndKind(
    a: Kind<*, *>?,
    aName: String,
    ap: Applicative<*>?,
    apName: String,
    ff: Kind<*, *>?,
    ffName: String,
) {}

/**
 * Maps value to its fraction of a span that begins at start and is range wide, then shifts it:
 * value 15, start 10, range 20, offset 1 gives 5 / 20 + 1 = 1.25. Float division by a zero range
 * does not throw; it yields Infinity or NaN.
 */
fun divideFloatOffset(value: Float, start: Float, range: Float, offset: Float): Float =
    (value - start) / range + offset

fun checkKindApplicativeAndFunction(
    a: Kind<*, *>?,
    aName: String,
    ap: Applicative<*>?,
    apName: String,
    fn: Function1<*, *>?,
    fnName: String,
) {}

/**
 * A null value is appended as the text "null" rather than failing.
 */
fun appendObjectString(builder: StringBuilder, value: Any?, text: String): String =
    builder.append(value).append(text).toString()

fun checkKindDivideAndKind(
    a: Kind<*, *>?,
    aName: String,
    div: Divide<*>?,
    divName: String,
    fa: Kind<*, *>?,
    faName: String,
) {}

/**
 * The Char is appended after the text, and the returned String covers the builder's full content.
 */
fun appendStringCharToString(builder: StringBuilder, text: String, suffix: Char): String =
    builder.append(text).append(suffix).toString()

fun checkKindMonadAndKind(
    a: Kind<*, *>?,
    aName: String,
    mb: Monad<*>?,
    mbName: String,
    me: Kind<*, *>?,
    meName: String,
) {}

fun appendTwoStringsToString(builder: StringBuilder, text: String, other: String): String =
    builder.append(text).append(other).toString()

/**
 * The two new configs go into nextCombination, while the list receives the separate combination
 * argument. The return value is a fresh empty SurfaceCombination for the caller to fill next, so a
 * chain of calls can build one combination per step.
 */
fun createTwoConfigCombination(
    firstType: SurfaceConfig.ConfigType,
    firstSize: SurfaceConfig.ConfigSize,
    nextCombination: SurfaceCombination,
    secondType: SurfaceConfig.ConfigType,
    secondSize: SurfaceConfig.ConfigSize,
    combinations: ArrayList<SurfaceCombination>,
    combination: SurfaceCombination,
): SurfaceCombination {
    // The first config is added before the second, so their order inside nextCombination follows
    // the parameter order.
    nextCombination.addSurfaceConfig(SurfaceConfig.create(firstType, firstSize))
    nextCombination.addSurfaceConfig(SurfaceConfig.create(secondType, secondSize))
    combinations.add(combination)
    // A new instance is returned instead of reusing an argument, so later calls never add configs
    // to a combination already placed in the list.
    return SurfaceCombination()
}

/**
 * The three parts are appended in parameter order, and the whole builder content is returned.
 */
fun appendThreeStringsToString(builder: StringBuilder, text: String, second: String, third: String): String =
    builder.append(text).append(second).append(third).toString()

fun checkKindMonoidAndKind(
    a: Kind<*, *>?,
    aName: String,
    m: Monoid<*>?,
    mName: String,
    mz: Kind<*, *>?,
    mzName: String,
) {}

/**
 * The builder keeps all four appended parts after the call, and they also appear at the end of the
 * returned String.
 */
fun appendFourStringsToString(
    builder: StringBuilder,
    text: String,
    second: String,
    third: String,
    fourth: String,
): String =
    builder.append(text).append(second).append(third).append(fourth).toString()

fun checkKindSemigroupAndKind(
    a: Kind<*, *>?,
    aName: String,
    semi: Semigroup<*>?,
    semiName: String,
    fa: Kind<*, *>?,
    faName: String,
) {}

/**
 * Booleans are appended as "true" or "false": true with ',' adds "true," to the builder.
 */
fun appendBooleanChar(builder: StringBuilder, value: Boolean, ch: Char): String =
    builder.append(value).append(ch).toString()

fun checkKindTwoFunctions(
    a: Kind<*, *>?,
    aName: String,
    f: Function1<*, *>?,
    fName: String,
    g: Function1<*, *>?,
    gName: String,
) {}

/**
 * The text comes only from contextScope's Android context. Resources.getString throws
 * Resources.NotFoundException when id names no string resource.
 */
fun getAndroidString(
    scope: Scope?,
    scopeName: String,
    parameters: DefinitionParameters?,
    parametersName: String,
    contextScope: Scope,
    id: Int,
): String = contextScope.androidContext().getString(id)

fun checkKindFunctionAndLambda(
    a: Kind<*, *>?,
    aName: String,
    f: Function1<*, *>?,
    fName: String,
    g: Function2<*, *, *>?,
    gName: String,
) {}

/**
 * The builder is returned unfinished so the caller can keep appending to it.
 */
fun stringBuilderOf(text: String): StringBuilder = StringBuilder().append(text)

/**
 * "[", 4, "]" gives a builder holding "[4]", which the caller can extend further.
 */
fun stringBuilderOfIntBetween(prefix: String, number: Int, suffix: String): StringBuilder =
    StringBuilder().append(prefix).append(number).append(suffix)

fun stringBuilderOfLongBetween(prefix: String, number: Long, suffix: String): StringBuilder =
    StringBuilder().append(prefix).append(number).append(suffix)

/**
 * RectF.height() is bottom minus top, so an unsorted rect gives a negative height. Example: top
 * 10, bottom 50, factor 0.5, offset 2 gives 40 * 0.5 + 2 = 22.
 */
fun heightScaledOffset(rect: RectF, factor: Float, offset: Float): Float = rect.height() * factor + offset

/**
 * The first argument to J is the number of bytes written since the caller's snapshot: a snapshot
 * of 120 and a current total of 135 pass 15. The snapshot must be taken before the field body is
 * written, and J runs before writeTag, so the tag is written after that count.
 */
fun writeLengthAndTag(writer: BinaryWriter, previousBytesWritten: Int, fieldNumber: Int, wireType: Int) {
    writer.J(writer.totalBytesWritten - previousBytesWritten)
    writer.writeTag(fieldNumber, wireType)
}

fun stringBuilderOfTwo(first: String, second: String): StringBuilder =
    StringBuilder().append(first).append(second)

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 * ColorStateList.valueOf applies the one resolved color to every state.
 */
fun tintButton(fragment: CustomCameraFragment, colorRes: Int, button: FloatingActionButton) {
    button.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), colorRes))
}

fun stringBuilderOfThree(first: String, second: String, third: String): StringBuilder =
    StringBuilder().append(first).append(second).append(third)

/**
 * The future fails with CameraControl.OperationCanceledException carrying message. setException
 * reports through its Boolean result whether it took effect, and that result is dropped here.
 */
fun cancelWithMessage(message: String, completer: CallbackToFutureAdapter.Completer<*>) {
    completer.setException(CameraControl.OperationCanceledException(message))
}

/**
 * An existing value for key is replaced. LinkedHashMap keeps a replaced key in its original
 * iteration position. The same list instance is stored and returned, so items the caller adds are
 * seen through the map.
 */
fun <K, V> putEmptyListInLinkedMap(map: LinkedHashMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
    val list = ArrayList<V>()
    map[key] = list
    return list
}

/**
 * The `in ArrayList<V>` projection accepts maps whose value type is any supertype of ArrayList<V>.
 * A duplicate key has its old value replaced by the new empty list.
 */
fun <K, V> putEmptyListInMap(map: MutableMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
    val list = ArrayList<V>()
    map[key] = list
    return list
}

/**
 * angle is in radians, as Math.cos expects. Angle 0, scale 10, origin 50 gives 50 - 10 = 40.
 */
fun subtractCosine(angle: Double, scale: Double, origin: Double): Double = origin - Math.cos(angle) * scale

/**
 * The suppression lets this code call a member the coroutines library does not expose. The Nothing
 * return type tells the compiler this call never returns normally.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun throwNotImplemented(): Nothing = kotlinx.coroutines.flow.noImpl()

/**
 * Angle PI / 2, scale 10, origin 50 gives 1 * 10 + 50 = 60. Angle 0 gives origin.
 */
fun addSine(angle: Double, scale: Double, origin: Double): Double = Math.sin(angle) * scale + origin

/**
 * Pops every canvas save above saveCount, undoing the clips and transforms recorded since that
 * save.
 */
fun restoreCanvasToCount(finallyStartDepth: Int, canvas: Canvas, saveCount: Int, finallyEndDepth: Int) {
    canvas.restoreToCount(saveCount)
}

/**
 * The three parts are appended in parameter order, and nothing is returned, so the caller reads
 * the result from its builder.
 */
fun appendStringCharString(builder: StringBuilder, text: String, ch: Char, secondAndThirdTexts: String) {
    builder.append(text)
    builder.append(ch)
    builder.append(secondAndThirdTexts)
}

/**
 * number is passed to zza on a new zzbe, and zzb's result is attached through withProperty. The
 * FieldDescriptor from build() is not kept, so the caller only sees what withProperty leaves on
 * its builder.
 */
fun applyIntPropertyBe(number: Int, builder: FieldDescriptor.Builder) {
    val property = zzbe()
    property.zza(number)
    builder.withProperty(property.zzb()).build()
}

/**
 * Unlike the appendFourStringsToString variant, nothing is returned; the four parts stay in the
 * caller's builder.
 */
fun appendFourStrings(builder: StringBuilder, text: String, a: String, b: String, c: String) {
    builder.append(text)
    builder.append(a)
    builder.append(b)
    builder.append(c)
}

/**
 * Same steps as applyIntPropertyBe, but with a zzdi property object.
 */
fun applyIntPropertyDi(number: Int, builder: FieldDescriptor.Builder) {
    val property = zzdi()
    property.zza(number)
    builder.withProperty(property.zzb()).build()
}

/**
 * The spread operator passes each array element as its own vararg, not the array as one argument.
 * The returned zzi is created fresh and is not linked to the logged call.
 */
fun startTaskWithArgs(logger: zzag, methodName: String, args: Array<Any?>): zzi<Any?> {
    logger.zzd(methodName, *args)
    return zzi<Any?>()
}

/**
 * Same steps as applyIntPropertyBe, but with the zzag class from the vision common package. This
 * is not the zzag type of the logger parameter.
 */
fun applyIntPropertyAg(number: Int, builder: FieldDescriptor.Builder) {
    val property = com.google.android.gms.internal.mlkit_vision_common.zzag()
    property.zza(number)
    builder.withProperty(property.zzb()).build()
}

/**
 * The future is already complete. Its get() throws ExecutionException with the
 * IllegalArgumentException as cause, and listeners run at once.
 */
fun immediateFailure(message: String): ListenableFuture<Any?> =
    Futures.immediateFailedFuture<Any?>(IllegalArgumentException(message))

/**
 * The product is taken first, then integer division truncates toward zero: value 3, start 10,
 * range 4, offset 1 gives 30 / 4 = 7, plus 1 = 8. A zero range throws ArithmeticException, and a
 * large product wraps.
 */
fun proportionalOffset(value: Int, start: Int, range: Int, offset: Int): Int =
    (value * start) / range + offset

/**
 * Finishes one field on the given builder and returns a new builder named fieldName. Calls can be
 * chained, each starting the next field.
 */
fun builderWithBeProperty(number: Int, builder: FieldDescriptor.Builder, fieldName: String): FieldDescriptor.Builder {
    val property = zzbe()
    property.zza(number)
    builder.withProperty(property.zzb()).build()
    return FieldDescriptor.builder(fieldName)
}

/**
 * Same steps as applyIntPropertyBe, but with a zzcy property object.
 */
fun applyIntPropertyCy(number: Int, builder: FieldDescriptor.Builder) {
    val property = zzcy()
    property.zza(number)
    builder.withProperty(property.zzb()).build()
}

/**
 * Same chaining as builderWithBeProperty, but with a zzdi property object.
 */
fun builderWithDiProperty(number: Int, builder: FieldDescriptor.Builder, fieldName: String): FieldDescriptor.Builder {
    val property = zzdi()
    property.zza(number)
    builder.withProperty(property.zzb()).build()
    return FieldDescriptor.builder(fieldName)
}

/**
 * Integer.toHexString treats the value as unsigned and uses lowercase without padding: 255 gives
 * "ff", and -1 gives "ffffffff".
 */
fun appendHexString(value: Int, builder: StringBuilder, suffix: String) {
    builder.append(Integer.toHexString(value))
    builder.append(suffix)
}

/**
 * Same chaining as builderWithBeProperty, but with the zzag class from the vision common package.
 */
fun builderWithAgProperty(number: Int, builder: FieldDescriptor.Builder, fieldName: String): FieldDescriptor.Builder {
    val property = com.google.android.gms.internal.mlkit_vision_common.zzag()
    property.zza(number)
    builder.withProperty(property.zzb()).build()
    return FieldDescriptor.builder(fieldName)
}

/**
 * apply() updates the in-memory preferences at once and writes to disk asynchronously, with no
 * success result, unlike commit().
 */
fun savePreferenceBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
    preferences.edit().putBoolean(key, value).apply()
}

/**
 * Same chaining as builderWithBeProperty, but with a zzcy property object.
 */
fun builderWithCyProperty(number: Int, builder: FieldDescriptor.Builder, fieldName: String): FieldDescriptor.Builder {
    val property = zzcy()
    property.zza(number)
    builder.withProperty(property.zzb()).build()
    return FieldDescriptor.builder(fieldName)
}

/**
 * The three message helpers differ only in the middle call of the chain: zzd here, zzj in
 * logInfoMessage and zzk in logWarningMessage.
 */
fun logVerboseMessage(service: zzfr, message: String) {
    service.zzay().zzd().zza(message)
}

/**
 * The statements run one by one in order, outside any transaction. If one throws SQLException, the
 * later ones are skipped and the earlier ones stay applied.
 */
fun executeSqlStatements(database: SQLiteDatabase, sql1: String, sql2: String, sql3: String, sql4: String) {
    database.execSQL(sql1)
    database.execSQL(sql2)
    database.execSQL(sql3)
    database.execSQL(sql4)
}

/**
 * The single config goes into scheduleScreen, while the list receives surfaceCombination. The
 * returned empty SurfaceCombination lets the caller start the next one.
 */
fun addConfigs(
    configType: SurfaceConfig.ConfigType,
    configSize: SurfaceConfig.ConfigSize,
    scheduleScreen: SurfaceCombination,
    imageCaptureAnalysisConfig: ArrayList<SurfaceCombination>,
    surfaceCombination: SurfaceCombination,
): SurfaceCombination {
    scheduleScreen.addSurfaceConfig(SurfaceConfig.create(configType, configSize))
    imageCaptureAnalysisConfig.add(surfaceCombination)
    return SurfaceCombination()
}

fun logInfoMessage(service: zzfr, message: String) {
    service.zzay().zzj().zza(message)
}

/**
 * Unlike applyIntPropertyBe, the built FieldDescriptor is returned to the caller.
 */
fun applyBeProperty(number: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    val property = zzbe()
    property.zza(number)
    return builder.withProperty(property.zzb()).build()
}

fun logWarningMessage(service: zzfr, message: String) {
    service.zzay().zzk().zza(message)
}

fun checkKindTriple(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Kind<*, *>?,
    cName: String,
) {}

/**
 * Returns the built descriptor, using a zzdi property object.
 */
fun applyDiProperty(number: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    val property = zzdi()
    property.zza(number)
    return builder.withProperty(property.zzb()).build()
}

fun checkKindsFive(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Kind<*, *>?,
    cName: String,
    d: Kind<*, *>?,
    dName: String,
    e: Kind<*, *>?,
    eName: String,
) {}

/**
 * Returns the built descriptor, using the zzag class from the vision common package.
 */
fun applyAgProperty(number: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    val property = com.google.android.gms.internal.mlkit_vision_common.zzag()
    property.zza(number)
    return builder.withProperty(property.zzb()).build()
}

fun checkKindsSix(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Kind<*, *>?,
    cName: String,
    d: Kind<*, *>?,
    dName: String,
    e: Kind<*, *>?,
    eName: String,
    f: Kind<*, *>?,
    fName: String,
) {}

/**
 * Scales the distance from start instead of dividing by it: value 0.25, start 0, range 20, offset
 * 10 gives 15.
 */
fun scaleFloatOffset(value: Float, start: Float, range: Float, offset: Float): Float =
    (value - start) * range + offset

fun checkKindsSeven(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Kind<*, *>?,
    cName: String,
    d: Kind<*, *>?,
    dName: String,
    e: Kind<*, *>?,
    eName: String,
    f: Kind<*, *>?,
    fName: String,
    g: Kind<*, *>?,
    gName: String,
) {}

/**
 * Returns the built descriptor, using a zzcy property object.
 */
fun applyCyProperty(number: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    val property = zzcy()
    property.zza(number)
    return builder.withProperty(property.zzb()).build()
}

fun checkKindsEight(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Kind<*, *>?,
    cName: String,
    d: Kind<*, *>?,
    dName: String,
    e: Kind<*, *>?,
    eName: String,
    f: Kind<*, *>?,
    fName: String,
    g: Kind<*, *>?,
    gName: String,
    h: Kind<*, *>?,
    hName: String,
) {}

fun newNamedParameter(name: String): Api.Parameter = Api.Parameter().setName(name)

fun checkKindsNine(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Kind<*, *>?,
    cName: String,
    d: Kind<*, *>?,
    dName: String,
    e: Kind<*, *>?,
    eName: String,
    f: Kind<*, *>?,
    fName: String,
    g: Kind<*, *>?,
    gName: String,
    h: Kind<*, *>?,
    hName: String,
    i: Kind<*, *>?,
    iName: String,
) {}

/**
 * The name and type are set on the same new Parameter through chained setters.
 */
fun newTypedParameter(name: String, type: Class<*>): Api.Parameter = Api.Parameter().setName(name).setType(type)

/**
 * String.hashCode is fixed by the Java specification, so the result is stable across runs: "a"
 * hashes to 97, and seed 3 with factor 31 gives 100 * 31 = 3100. Overflow wraps.
 */
fun stringHashScaled(text: String, seed: Int, factor: Int): Int = (text.hashCode() + seed) * factor

/**
 * HashMap accepts a null firstKey. If both keys are equal the second value replaces the first:
 * keys 1 and 1 with "a" and "b" leave {1="b"}.
 */
fun putTwoEntries(
    map: HashMap<Int?, String?>,
    firstKey: Int?,
    firstValue: String,
    secondKey: Int,
    secondValue: String,
): Int? {
    map[firstKey] = firstValue
    val boxedSecondKey: Int? = secondKey
    map[boxedSecondKey] = secondValue
    return boxedSecondKey
}

fun checkKindsTen(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Kind<*, *>?,
    cName: String,
    d: Kind<*, *>?,
    dName: String,
    e: Kind<*, *>?,
    eName: String,
    f: Kind<*, *>?,
    fName: String,
    g: Kind<*, *>?,
    gName: String,
    h: Kind<*, *>?,
    hName: String,
    i: Kind<*, *>?,
    iName: String,
    j: Kind<*, *>?,
    jName: String,
) {}

/**
 * zzh.zzh receives the command name, id and values before the lookup, so it runs even when the
 * index is bad. values[index] throws IndexOutOfBoundsException outside 0 until values.size.
 */
fun getValidatedListItem(command: zzbl, id: Int, values: List<*>, index: Int): Any? {
    zzh.zzh(command.name, id, values)
    return values[index]
}

fun checkKindsTenWithFunction(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Kind<*, *>?,
    cName: String,
    d: Kind<*, *>?,
    dName: String,
    e: Kind<*, *>?,
    eName: String,
    f: Kind<*, *>?,
    fName: String,
    g: Kind<*, *>?,
    gName: String,
    h: Kind<*, *>?,
    hName: String,
    i: Kind<*, *>?,
    iName: String,
    j: Kind<*, *>?,
    jName: String,
    h2: Function1<*, *>?,
    h2Name: String,
) {}

/**
 * The Java Class is converted to a KClass with .kotlin for Koin's lookup. The qualifier and
 * parameters factory are passed through unchanged.
 */
fun resolveScopeInstance(
    scope: Scope,
    scopeName: String,
    definitionParameters: DefinitionParameters?,
    definitionParametersName: String,
    clazz: Class<*>,
    qualifier: Qualifier?,
    parameters: Function0<DefinitionParameters>?,
): Any =
    scope.get(clazz.kotlin, qualifier, parameters)

fun checkKindsNineWithFunction(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Kind<*, *>?,
    cName: String,
    d: Kind<*, *>?,
    dName: String,
    e: Kind<*, *>?,
    eName: String,
    f: Kind<*, *>?,
    fName: String,
    g: Kind<*, *>?,
    gName: String,
    h: Kind<*, *>?,
    hName: String,
    i: Kind<*, *>?,
    iName: String,
    h2: Function1<*, *>?,
    h2Name: String,
) {}

/**
 * capacity only sizes the first buffer, and the builder grows past it when needed. A negative
 * capacity throws NegativeArraySizeException.
 */
fun buildStringWithCapacity(capacity: Int, text: String, number: Int): String =
    StringBuilder(capacity).append(text).append(number).toString()

fun checkKindsEightWithFunction(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Kind<*, *>?,
    cName: String,
    d: Kind<*, *>?,
    dName: String,
    e: Kind<*, *>?,
    eName: String,
    f: Kind<*, *>?,
    fName: String,
    g: Kind<*, *>?,
    gName: String,
    h: Kind<*, *>?,
    hName: String,
    h2: Function1<*, *>?,
    h2Name: String,
) {}

/**
 * "w=", 3, ",h=", 4 gives "w=3,h=4" whatever the capacity, as long as it is not negative.
 */
fun buildCapacityString(capacity: Int, text: String, number: Int, more: String, lastNumber: Int): String =
    StringBuilder(capacity).append(text).append(number).append(more).append(lastNumber).toString()

fun checkKindsSevenWithFunction(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Kind<*, *>?,
    cName: String,
    d: Kind<*, *>?,
    dName: String,
    e: Kind<*, *>?,
    eName: String,
    f: Kind<*, *>?,
    fName: String,
    g: Kind<*, *>?,
    gName: String,
    h: Function1<*, *>?,
    hName: String,
) {}

/**
 * The value from view.v() is appended through its string form, and the builder's whole content is
 * returned.
 */
fun appendViewValue(view: RecyclerView, builder: StringBuilder): String = builder.append(view.v()).toString()

fun checkKindsSixWithFunction(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Kind<*, *>?,
    cName: String,
    d: Kind<*, *>?,
    dName: String,
    e: Kind<*, *>?,
    eName: String,
    f: Kind<*, *>?,
    fName: String,
    h: Function1<*, *>?,
    hName: String,
) {}

/**
 * The reader's previousPath text goes at the end of the builder, and its full content is returned.
 */
fun appendPreviousJsonPath(reader: JsonReader, builder: StringBuilder): String =
    builder.append(reader.previousPath).toString()

fun checkKindsFiveWithFunction(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Kind<*, *>?,
    cName: String,
    d: Kind<*, *>?,
    dName: String,
    e: Kind<*, *>?,
    eName: String,
    h: Function1<*, *>?,
    hName: String,
) {}

/**
 * This mirrors scaleFloatOffset by subtracting the scaled distance: value 15, start 10, range 2,
 * offset 100 gives 100 - 10 = 90.
 */
fun invertScaleFloat(value: Float, start: Float, range: Float, offset: Float): Float =
    offset - (value - start) * range

fun checkKindsFourWithFunction(
    a: Kind<*, *>?,
    aName: String,
    b: Kind<*, *>?,
    bName: String,
    c: Kind<*, *>?,
    cName: String,
    d: Kind<*, *>?,
    dName: String,
    h: Function1<*, *>?,
    hName: String,
) {}
