/*
 * Checks the model classes apart from the screens. Gson must write request objects under the
 * server's JSON names and read a history response, including nested content and unknown enum
 * names. The hand-written Parcelables must survive a write and read through a Parcel. It runs
 * under Robolectric with a plain Application so that Parcel works.
 */
package com.brabebex.ai.art.generator.models

import android.os.Parcel
import com.brabebex.ai.art.generator.models.requests.create.CreateArtworkRequest
import com.brabebex.ai.art.generator.models.requests.promt.ZenraZoImageRequest
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel
import com.brabebex.ai.art.generator.models.response.create.CreateVideoData
import com.brabebex.ai.art.generator.models.response.history.HistoryResponse
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.AIArtworkProcessCheckDirection
import com.brabebex.ai.art.generator.utils.enums.ArtworkStatus
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModelsTest {
    private val gson = Gson()

    @Test
    fun requestsWriteTheServerNames() {
        val create = JsonParser.parseString(
            gson.toJson(CreateArtworkRequest(7, listOf("u"), "dev", "a cat", "square", "en"))
        ).asJsonObject
        // Comparing the whole key set catches a renamed field as well as an extra one.
        assertEquals(setOf("id", "urls", "deviceID", "prompt", "ratio", "lang"), create.keySet())
        val renamed = JsonParser.parseString(
            gson.toJson(ZenraZoImageRequest(1, null, "dev", "tok", "https://x/a.png", "male", false))
        ).asJsonObject
        // Gson leaves out null fields by default, so the null second argument adds no key; the
        // fifth argument must come out as imageUrl.
        assertEquals("https://x/a.png", renamed.get("imageUrl").asString)
        assertFalse(renamed.has("url"))
        assertFalse(renamed.has("detailId"))
    }

    @Test
    fun responsesReadTheServerNamesAndUnknownEnumsAsNull() {
        val json = """{"status":"success","page":0,"last":true,"data":[
            {"id":3,"status":"succeeded","output":"image","content":[
              {"content":"a cat","direction":"input","type":"text"},
              {"content":"http://h/o.png","direction":"output","type":"image","width":64,"height":64}]},
            {"id":4,"status":"queued","output":"video"}]}"""
        // Gson sets an enum field to null when the JSON name matches no constant, which the last
        // assert expects for the second item's status.
        val response = gson.fromJson(json, HistoryResponse::class.java)
        assertEquals(true, response.last)
        // The !! operators turn a missing list or item into an exception here, before any assert
        // runs.
        val first = response.data!![0]!!
        assertEquals(ArtworkStatus.succeeded, first.status)
        assertEquals(AIArtworkArtType.image, first.output)
        assertEquals(AIArtworkProcessCheckDirection.output, first.content!![1].direction)
        assertEquals(64, first.content!![1].width)
        assertNull(response.data!![1]!!.status)
    }

    @Test
    fun handWrittenParcelablesKeepTheirNulls() {
        // Two objects go back to back into one Parcel and are read in the same order; each null
        // Int or Boolean must come back as null, not as 0 or false.
        val parcel = Parcel.obtain()
        CreateVideoData(null, false).writeToParcel(parcel, 0)
        CreateVideoData(12, null).writeToParcel(parcel, 0)
        // Rewinding is required, because reads would otherwise start after the written data.
        parcel.setDataPosition(0)
        assertEquals(CreateVideoData(null, false), CreateVideoData.CREATOR.createFromParcel(parcel))
        assertEquals(CreateVideoData(12, null), CreateVideoData.CREATOR.createFromParcel(parcel))
        // The pooled Parcel is released, and the second model gets a fresh one.
        parcel.recycle()

        val model = AIArtworkProcessCheckModel(5, ArtworkStatus.processing, null, emptyList(), null, true)
        val p2 = Parcel.obtain()
        model.writeToParcel(p2, 0)
        p2.setDataPosition(0)
        // assertEquals relies on the model's equals, so the null fields and the empty list must
        // all round-trip.
        assertEquals(model, AIArtworkProcessCheckModel.CREATOR.createFromParcel(p2))
        p2.recycle()
    }
}
