/*
 * Resolves the document named by the "path" extra to a local copy in the external cache directory,
 * downloading it when no copy exists, and returns that copy's path as the activity result.
 * onCreate asks for storage write permission first. Once it is held, or granted later through
 * onRequestPermissionsResult, checkExists maps the path to a cache file. It then goes straight to
 * readDoc or through download. A failed download deletes the file and finishes with no result set.
 */
package com.evdevex.yinhejian.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.text.TextUtils
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter
import com.evdevex.yinhejian.base.BaseActivity
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class DocRenderActivity : BaseActivity<Presenter<IView>, IView>() {
    companion object {
        const val REQUEST_PERMISSION = 444
        fun generateIntent(context: Context, path: String) = Intent(context, DocRenderActivity::class.java)
                .putExtra("path", path)

        /**
         * Builds the cache file name: the lowercase hex MD5 of the whole text, followed by the
         * text's extension, or ".doc" when it has none.
         */
        fun encode(text: String): String {
            try {
                val digest = MessageDigest.getInstance("MD5")
                val result = digest!!.digest(text.toByteArray())
                val sb = StringBuilder()
                for (b in result) {
                    //通过位运算和与运算把byte转换为16进制
                    val hex = b.toInt() and 0xFF
                    val hexStr = Integer.toHexString(hex)
                    // A byte such as 0x0A gives "a", which is padded to "0a", so each of the 16
                    // digest bytes yields exactly two characters.
                    if (hexStr.length < 2) {
                        sb.append("0")
                    }
                    sb.append(hexStr)
                }
                val dotIndex = text.lastIndexOf(".").takeIf { it > text.lastIndexOf("/") } ?: -1
                val end = if (dotIndex == -1) text.length else dotIndex
                val suffix = text.substring(end, text.length)
                return if (TextUtils.isEmpty(suffix)) sb.toString() + ".doc" else sb.toString() + suffix
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                return ""
            }
        }
    }

    override fun createPresenter(): Presenter<IView>? = null

    /**
     * The !! throws if the intent carries no "path" extra.
     */
    val path: String by lazy {
        intent.getStringExtra("path")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkStoragePermissionThenReadDoc()
    }

    private fun checkStoragePermissionThenReadDoc() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            val permissions = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION)
        } else {
            checkExists()
        }
    }

    private fun checkExists() {
        // The same path always maps to the same file name, so an existing file is reused as the
        // cached copy.
        val docFile = File(externalCacheDir, encode(path))
        if (docFile.exists())
            readDoc(docFile)
        else
            download(docFile)
    }

    fun readDoc(docFile: File) {
        setResult(Activity.RESULT_OK, Intent().putExtra("path", docFile.path))
        finish()
    }

    private fun download(docFile: File) {
        docFile.createNewFile()
        // The network read runs off the main thread, and each uiThread block checks isFinishing
        // before touching the activity.
        doAsync {
            try {
                val inputStream = URL(path).openStream()
                val byteArray = inputStream.use { it.readBytes() }
                docFile.writeBytes(byteArray)
            } catch (e: Exception) {
                e.printStackTrace()
                // The partial file is removed so a later checkExists does not treat it as cached.
                docFile.delete()
                uiThread {
                    if (!isFinishing)
                        finish()
                }
                return@doAsync
            }
            uiThread {
                if (!isFinishing)
                    readDoc(docFile)
            }
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because exactly one permission is requested.
        if (requestCode == REQUEST_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            checkExists()
    }
}
