package com.evmerio.lovemessageforbf.other_sections.birthday_cake

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evmerio.lovemessageforbf.R

/**
 * Writes a name on the cake picked in NameCakeActivity. The cake comes from the "image" URL, the
 * typed name is drawn onto a copy of it, and that copy is saved to the gallery or shared.
 */
class SecondActivity : AppCompatActivity() {
    private var cakeBitmap: Bitmap? = null
    private var resultBitmap: Bitmap? = null
    private lateinit var cakeImage: ImageView
    private lateinit var nameEdit: EditText
    private lateinit var nameTypeface: Typeface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_second)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.title = NameCakeActivity.titleText ?: "Name On Birthday Cake"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        cakeImage = findViewById<ImageView>(R.id.cakeImage)
        nameEdit = findViewById<EditText>(R.id.cakeName)
        nameTypeface = Typeface.createFromAsset(assets, "fonts/GreatVibes.ttf")

        // The cake is loaded as a bitmap so the name can be drawn onto it.
        Glide.with(this).asBitmap().load(intent.getStringExtra("image"))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    cakeBitmap = resource
                    drawName()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        nameEdit.doAfterTextChanged { drawName() }

        findViewById<Button>(R.id.saveBtn).setOnClickListener {
            val bitmap = resultBitmap
            if (bitmap != null && hasStoragePermission()) saveImage(bitmap)
        }
        findViewById<Button>(R.id.shareBtn).setOnClickListener {
            val bitmap = resultBitmap
            if (bitmap != null && hasStoragePermission()) shareImage(bitmap)
        }
    }

    /**
     * Draws the typed name, centred, across the middle of a copy of the cake and shows the copy.
     */
    private fun drawName() {
        val cake = cakeBitmap ?: return
        val result = cake.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = result.width / 9f
        paint.typeface = nameTypeface
        paint.setShadowLayer(4f, 2f, 2f, Color.BLACK)
        Canvas(result).drawText(nameEdit.text.toString(), result.width / 2f, result.height * 0.6f, paint)
        resultBitmap = result
        cakeImage.setImageBitmap(result)
    }

    /**
     * Below Android Q the gallery needs the storage permission; as in ResultActivity, it is asked
     * for and the user taps again once it is granted.
     */
    private fun hasStoragePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) return true
        Toast.makeText(this, "Provide Storage Permission To Share Image ", Toast.LENGTH_LONG).show()
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 111)
        return false
    }

    /**
     * Saves the cake as Pictures/<app name>/<seconds>.jpeg through MediaStore, as ResultActivity does.
     */
    private fun saveImage(bitmap: Bitmap) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis() / 1000}.jpeg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name))
        }
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val stream = uri?.let { contentResolver.openOutputStream(it) }
        if (stream == null) {
            Toast.makeText(this, getString(R.string.fileNotFound), Toast.LENGTH_LONG).show()
            return
        }
        stream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        Toast.makeText(this, getString(R.string.imagesaved), Toast.LENGTH_LONG).show()
    }

    /**
     * Puts the cake in the gallery and sends it with the app's share text, as ResultActivity does.
     */
    private fun shareImage(bitmap: Bitmap) {
        try {
            val pictureUrl = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "title" + System.currentTimeMillis(), null)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(pictureUrl))
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share) + " \nhttps://play.google.com/store/apps/details?id=com.evmerio.lovemessageforbf")
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            startActivity(shareIntent)
        } catch (e: Exception) {
            Toast.makeText(applicationContext, getString(R.string.fileNotFound), Toast.LENGTH_LONG).show()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
