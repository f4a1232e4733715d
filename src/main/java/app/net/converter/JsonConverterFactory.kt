package app.net.converter

import app.json.JsonEngine
import app.json.JsonRequestBodyConverter
import cn.prirorel.netslsj.data.api.BaseResponse
import cn.prirorel.netslsj.data.api.BaseResponseWithExtra
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gson bodies. A response declared as BaseResponse / BaseResponseWithExtra is the whole
 * {result, msg, data} envelope; any other type is the envelope's data, and a result other than
 * BaseResponse.SUCCESS_CODE (or no data) throws ApiException(result, msg) through requireData.
 */
class JsonConverterFactory(private val json: JsonEngine) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        @Suppress("UNCHECKED_CAST")
        val adapter = json.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return JsonRequestBodyConverter(json, adapter)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val raw = getRawType(type)
        if (raw == BaseResponse::class.java || raw == BaseResponseWithExtra::class.java) {
            val adapter = json.getAdapter(TypeToken.get(type))
            return Converter<ResponseBody, Any> { body -> body.use { adapter.fromJson(it.charStream()) } }
        }
        @Suppress("UNCHECKED_CAST")
        val adapter = json.getAdapter(TypeToken.getParameterized(BaseResponse::class.java, type)) as TypeAdapter<BaseResponse<Any>>
        return Converter<ResponseBody, Any> { body -> body.use { adapter.fromJson(it.charStream()).requireData() } }
    }
}
