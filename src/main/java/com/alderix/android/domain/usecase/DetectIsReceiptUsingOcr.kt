package com.alderix.android.domain.usecase

import android.graphics.Bitmap
import arrow.Kind
import arrow.core.ForEither
import arrow.core.fix
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.ReceiptDetectionModel
import com.alderix.android.domain.utils.ocrutils.OcrRecognition

class DetectIsReceiptUsingOcr(
        private val ocrRecognition: OcrRecognition
) : UseCase<ForEither, ReceiptDetectionModel, DetectIsReceiptUsingOcr.Params>() {

    companion object {
        /**
         * Each entry without spaces is matched as a case-insensitive prefix of a word, so "€12,50"
         * also counts; an entry with spaces is searched in the whole text, ignoring case.
         */
        private val totalKeywords = setOf(
                "ausser",
                "bar",
                "besuch",
                "betrag",
                "brutto",
                "cash",
                "datum",
                "ec-cash",
                "einkauf",
                "endbetrag",
                "erhalten",
                "eur",
                "gegeben",
                "gesamt",
                "karte",
                "kasse",
                "kassier",
                "maestro",
                "mwst",
                "netto",
                "posten",
                "rechnung",
                "restgeld",
                "rnr",
                "re-nr",
                "saldo",
                "sum",
                "summe",
                "s u m m e",
                "tel",
                "trans",
                "total",
                "visa",
                "zahlen",
                "zahlung",
                "zwisch",
                "zw-summe",
                "€"
        )
        /**
         * Compared with whole words, ignoring case; any match sets noRefundableProductsInReceipt.
         */
        private val ignoredItems = setOf(
                "pfand",
                "tragetasche",
                "papiertasche",
                "lieferkosten",
                "toilettenpapier"
        )
    }

    inner class Params(val image: Bitmap)

    override suspend fun run(params: Params): Kind<Kind<ForEither, Failure>, ReceiptDetectionModel> {
        /**
         * A recognition failure passes through unchanged; only successful text is scanned.
         */
        return ocrRecognition.recognizeText(params.image).fix().map {
            // With no matching words the default model is returned as created.
            var model = ReceiptDetectionModel()
            // Splits on spaces and newlines only, so punctuation stays attached; words shorter
            // than three characters never count, which also drops empty pieces. Keywords with
            // spaces found in the whole text go first, each as one word.
            (totalKeywords.filter { keyword -> keyword.contains(" ") && it.contains(keyword, true) } + it.split(" ", "\n")).forEach { word ->
                if (word.length >= 3 && totalKeywords.any { keyword ->
                            word.startsWith(keyword, true)
                        }) {
                    // Six or more keyword hits mark the text as a receipt
                    model = model.copy(
                            ocrWords = model.ocrWords.plus(word),
                            ocrPointsCounter = model.ocrPointsCounter + 1,
                            isAReceiptReadable = model.ocrPointsCounter + 1 >= 6
                    )
                } else if (ignoredItems.any { ignoredItem ->
                            ignoredItem.equals(word, true)
                        }) {
                    // Checked only for words that matched no keyword, because of the else-if.
                    model = model.copy(noRefundableProductsInReceipt = true)
                }
            }
            // Once the sixth hit sets isAReceiptReadable it stays true, since the counter only grows.
            model
        }
    }
}
