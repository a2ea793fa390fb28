// Stand-in for the board API server (a remote service that can't be had here): a local HTTP server
// that serves GET pidgets/boards/{user}/{album}/pins/ from the folder <root>/<user>/<album>/ (one pin
// per file, .gif files as embeds), the image files themselves under images/<size>/..., and any
// other file under <root> as it is. It reads what is on disk; a missing folder or file is a 404.
package boardapi

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class BoardApiServer(private val root: File) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Base URL of this server, ending with a slash. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): BoardApiServer {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        when {
            path.size == 5 && path[0] == "pidgets" && path[1] == "boards" && path[4] == "pins" ->
                pins(exchange, path[2], path[3])
            // images/<size>/<user>/<album>/<file>: every size is the same file
            path.size == 5 && path[0] == "images" -> send(exchange, File(root, "${path[2]}/${path[3]}/${path[4]}"))
            else -> send(exchange, File(root, path.joinToString("/")))
        }
    }

    private fun pins(exchange: HttpExchange, user: String, album: String) {
        val files = File(root, "$user/$album").listFiles()?.filter { it.isFile }?.sortedBy { it.name }
            ?: return reply(exchange, 404, "text/plain", "no board $user/$album".toByteArray())
        val pins = files.map { file ->
            val url = "${baseUrl}images/564x/$user/$album/${file.name}"
            val pin = mutableMapOf<String, Any>("id" to file.name, "images" to mapOf("564x" to mapOf("url" to url)))
            if (file.name.endsWith(".gif")) pin["embed"] = mapOf("src" to url.replace("564x", "originals"))
            pin
        }
        val body = mapOf("data" to mapOf("board" to mapOf("description" to album), "pins" to pins))
        reply(exchange, 200, "application/json", Gson().toJson(body).toByteArray())
    }

    private fun send(exchange: HttpExchange, file: File) {
        if (!file.isFile) return reply(exchange, 404, "text/plain", "not found".toByteArray())
        val type = when (file.extension.lowercase()) {
            "json" -> "application/json"
            "gif" -> "image/gif"
            "png" -> "image/png"
            else -> "image/jpeg"
        }
        reply(exchange, 200, type, file.readBytes())
    }

    private fun reply(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }
}
