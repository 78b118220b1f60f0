// Stand-in for the app's real backend, for tests and local runs: a small HTTP server on 127.0.0.1
// answering every call of app/api/*.kt from in-memory state (State.kt) seeded from seed.json.
// Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.server.StubServer
// (port from the first argument or -Dstub.port, default 8080; 0 picks a free port).
package stubs.server

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zenretix.data.model.response.KcutsResponse
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object Json {
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val envelope = moshi.adapter<KcutsResponse<Any>>(Types.newParameterizedType(KcutsResponse::class.java, Any::class.java))
    fun envelope(code: Int, message: String?, data: Any?): String = envelope.toJson(KcutsResponse(code, message, data))
    fun <T> read(text: String, type: Class<T>): T = moshi.adapter(type).fromJson(text) ?: throw ApiError(400, "Empty body", 400)
}

/** A successful answer with a message other than "Success", or an envelope code other than 0. */
class Reply(val data: Any?, val message: String = "Success", val code: Int = 0)
/** Raw bytes (an uploaded photo). */
class Raw(val type: String, val bytes: ByteArray)
class Part(val name: String, val filename: String?, val type: String?, val bytes: ByteArray) { val text get() = String(bytes) }

/** One request: path parameters, query, body, and the signed-in user for routes that need one (on a guest route, null when signed out). */
class Call(val ex: HttpExchange, val path: Map<String, String>, val state: State) {
    val body: ByteArray = ex.requestBody.readBytes()
    val query: Map<String, String> = ex.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
        .associate { it.substringBefore("=").decode() to it.substringAfter("=", "").decode() }
    var user: User? = null
    val me get() = user!!

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun bearer(): String? = header("Authorization")?.trim()?.removePrefix("Bearer ")?.trim()?.ifEmpty { null }
    fun param(name: String) = query[name]?.ifEmpty { null } ?: throw ApiError(400, "Missing query parameter $name")
    inline fun <reified T> json(): T = Json.read(String(body), T::class.java)

    /** multipart/form-data parts by name; bodies are kept byte for byte. */
    fun parts(): Map<String, Part> {
        val boundary = Regex("boundary=\"?([^\";]+)").find(header("Content-Type").orEmpty())?.groupValues?.get(1)
            ?: throw ApiError(400, "Expected multipart/form-data", 400)
        return String(body, Charsets.ISO_8859_1).split("--$boundary").drop(1).mapNotNull { raw ->
            val p = raw.removePrefix("\r\n")
            val split = p.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val head = p.substring(0, split)
            val name = Regex("\\bname=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            Part(name, Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1),
                Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1),
                p.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }.associateBy { it.name }
    }

    /** Runs [work] once per Idempotency-Key (per user and path); a repeat gets the first reply back. */
    fun idempotent(work: () -> Any?): Any? {
        val key = "${me.id}:${ex.requestURI.path}:" + (header("Idempotency-Key") ?: throw ApiError(400, "Idempotency-Key header is required"))
        if (key in state.idempotent) return state.idempotent[key]
        return work().also { state.idempotent[key] = it }
    }

    private fun String.decode() = URLDecoder.decode(this, Charsets.UTF_8)
}

/** [open]: no token needed; [guest]: open, but a token, when sent, must be valid and names the user. */
class Route(val method: String, pattern: String, val open: Boolean, val handler: Call.() -> Any?, val guest: Boolean = false) {
    private val segs = pattern.split("/")
    fun match(method: String, path: List<String>): Map<String, String>? {
        if (method != this.method || path.size != segs.size) return null
        val params = mutableMapOf<String, String>()
        for ((s, p) in segs.zip(path)) when {
            s.startsWith("{") -> params[s.trim('{', '}')] = p
            s != p -> return null
        }
        return params
    }
}

class StubServer(val state: State = State.load()) {
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    private val routes = Routes.all()

    val port: Int get() = http?.address?.port ?: error("not started")
    /** Base URL for Retrofit, ending in "/"; the API paths (v1/...) resolve under it. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(port: Int = 0): StubServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.executor = pool
        server.createContext("/") { ex -> ex.use { handle(it) } }
        server.start()
        http = server
        state.baseUrl = baseUrl
        return this
    }

    fun stop() {
        http?.stop(0); pool?.shutdownNow(); http = null
    }

    private fun handle(ex: HttpExchange) {
        val (status, out) = try {
            respond(synchronized(state) { dispatch(ex) })
        } catch (e: ApiError) {
            e.http to Json.envelope(e.code, e.message, null)
        } catch (e: JsonDataException) {
            400 to Json.envelope(400, "Bad request body: ${e.message}", null)
        } catch (e: JsonEncodingException) {
            400 to Json.envelope(400, "Bad request body: ${e.message}", null)
        } catch (e: RuntimeException) {
            500 to Json.envelope(500, "Stub server error: $e", null)
        }
        if (out is Raw) {
            ex.responseHeaders.add("Content-Type", out.type)
            ex.sendResponseHeaders(status, out.bytes.size.toLong()); ex.responseBody.write(out.bytes)
        } else {
            val bytes = out.toString().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(status, bytes.size.toLong()); ex.responseBody.write(bytes)
        }
    }

    private fun respond(result: Any?): Pair<Int, Any> = 200 to when (result) {
        is Raw -> result
        is Reply -> Json.envelope(result.code, result.message, result.data)
        else -> Json.envelope(0, "Success", result)
    }

    private fun dispatch(ex: HttpExchange): Any? {
        val path = ex.requestURI.path.trim('/').split("/")
        for (route in routes) {
            val params = route.match(ex.requestMethod, path) ?: continue
            val call = Call(ex, params, state)
            if (!route.open || route.guest && call.bearer() != null) {
                val token = call.bearer() ?: throw ApiError(401, "Please log in to continue", 401)
                call.user = state.userForAccess(token) ?: throw ApiError(401, "Access token is invalid or expired", 401)
            }
            return route.handler(call)
        }
        throw ApiError(404, "No such endpoint: ${ex.requestMethod} ${ex.requestURI.path}", 404)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val port = (args.firstOrNull() ?: System.getProperty("stub.port") ?: "8080").toInt()
            val server = StubServer().start(port)
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            println("Stub server listening on ${server.baseUrl}")
            CountDownLatch(1).await()
        }
    }
}
