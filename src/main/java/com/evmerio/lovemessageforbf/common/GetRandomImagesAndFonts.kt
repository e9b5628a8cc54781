/*
 * Picks a random typeface or background image while avoiding picks made since the last reset of a
 * short history list. Each picker draws an index and draws again recursively while that index is
 * in its history. Once the history reaches its size, the picker clears it completely before
 * recording the new index. All lists and indexes live in the companion object, so every caller in
 * the process shares the same history. initTypeFaceList must run before checkLast4RandomTypeface,
 * because the typeface list starts empty.
 */
package com.evmerio.lovemessageforbf.common

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.Gravity
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.data.model.BgImage
import kotlin.random.Random

class GetRandomImagesAndFonts {
    companion object {
        /**
         * These hold only the most recent index drawn; both background pickers overwrite randomBg.
         */
        private var randomTypeFace = 0
        private var randomBg = 0

        /**
         * The 32 backgrounds used by checkLast12RandomBg; every entry in both arrays uses
         * Gravity.CENTER.
         */
        val bgImages = arrayOf(
            BgImage(R.drawable.bg1, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg2, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg3, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg4, Gravity.CENTER, "#FFFFFF"),
            BgImage(R.drawable.bg5, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg6, Gravity.CENTER, "#FFFFFF"),
            BgImage(R.drawable.bg7, Gravity.CENTER, "#FFFFFF"),
            BgImage(R.drawable.bg8, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg9, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg10, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg11, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg12, Gravity.CENTER, "#FFFFFF"),
            BgImage(R.drawable.bg13, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg14, Gravity.CENTER, "#FFFFFF"),
            BgImage(R.drawable.bg15, Gravity.CENTER, "#FFFFFF"),
            BgImage(R.drawable.bg16, Gravity.CENTER, "#FFFFFF"),
            BgImage(R.drawable.bg17, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg18, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg19, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg21, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg24, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg25, Gravity.CENTER, "#FFFFFF"),
            BgImage(R.drawable.bg26, Gravity.CENTER, "#FFFFFF"),
            BgImage(R.drawable.bg27, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg28, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg29, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg30, Gravity.CENTER, "#FFFFFF"),
            BgImage(R.drawable.bg31, Gravity.CENTER, "#FFFFFF"),
            BgImage(R.drawable.bg32, Gravity.CENTER, "#FFFFFF"),
            BgImage(R.drawable.img_1, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.img7, Gravity.CENTER, "#FFFFFF"),
            BgImage(R.drawable.img5, Gravity.CENTER, "#000000"),
        )

        /**
         * The 24 backgrounds used only by checkLast10RandomBgValentine, which keeps its own
         * history list.
         */
        val bgImages1 = arrayOf(
            BgImage(R.drawable.bg33, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg34, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg35, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg36, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg37, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg38, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg39, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg40, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg41, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg42, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg43, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg44, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg45, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg46, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg47, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg48, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg49, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg50, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg51, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg52, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg53, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg54, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg55, Gravity.CENTER, "#000000"),
            BgImage(R.drawable.bg56, Gravity.CENTER, "#000000")
        )

        val typefaceList = mutableListOf<Typeface>()


        /**
         * This list and the two below hold the indexes drawn since the last reset; each grows to
         * the count in its name and is then cleared.
         */
        private var last4RandomTypeface = mutableListOf<Int>()

        private var last12RandomBg = mutableListOf<Int>()
        private var last10RandomBg = mutableListOf<Int>()


        fun initTypeFaceList(ctx: Context) {
            // Clearing first lets a repeat call rebuild the list without adding the seven
            // typefaces twice.
            typefaceList.clear()
            typefaceList.add(Typeface.createFromAsset(ctx.assets, "fonts/custom_fonts/Courgette-Regular.ttf"))
            typefaceList.add(Typeface.createFromAsset(ctx.assets, "fonts/custom_fonts/BubblegumSans-Regular.ttf"))
            typefaceList.add(Typeface.createFromAsset(ctx.assets, "fonts/robotoslab.ttf"))
            typefaceList.add(Typeface.createFromAsset(ctx.assets, "fonts/gentium.ttf"))
            typefaceList.add(Typeface.createFromAsset(ctx.assets, "fonts/GreatVibes.ttf"))
            typefaceList.add(Typeface.createFromAsset(ctx.assets, "fonts/custom_fonts/JosefinSans-Regular.ttf"))
            typefaceList.add(Typeface.createFromAsset(ctx.assets, "fonts/Merienda-Regular.ttf"))
        }

        fun checkLast4RandomTypeface(): Typeface {
            // Random.nextInt(0) throws IllegalArgumentException, so calling this before
            // initTypeFaceList fails here.
            randomTypeFace = Random.nextInt(typefaceList.size)
            // A repeated index is drawn again by recursion; with 7 typefaces and at most 4
            // recorded, at least 3 indexes are always eligible.
            if (last4RandomTypeface.contains(randomTypeFace)) {
                return checkLast4RandomTypeface()
            } else {
                // The history is emptied, not trimmed: after picks 2, 5, 0, 6, the next pick (say
                // 1) leaves [1], so 2 can come up again right away.
                if (last4RandomTypeface.size == 4) {
                    last4RandomTypeface.clear()
                }
                last4RandomTypeface.add(randomTypeFace)
                Log.i("MyTag2424", randomTypeFace.toString())
                Log.i("MyTag2424", last4RandomTypeface.toString())
                return typefaceList[randomTypeFace]
            }
        }

        fun checkLast12RandomBg(): BgImage {
            // With 32 images and at most 12 recorded, at least 20 indexes are free on every draw.
            randomBg = Random.nextInt(bgImages.size)
            if (last12RandomBg.contains(randomBg)) {
                return checkLast12RandomBg()
            } else {
                // Same reset as the typeface picker: the 13th new pick starts a fresh history, so
                // an image from the previous 12 may follow right after it.
                if (last12RandomBg.size == 12) {
                    last12RandomBg.clear()
                }
                last12RandomBg.add(randomBg)
                Log.i("MyTag2424", randomBg.toString())
                Log.i("MyTag2424", last12RandomBg.toString())
                return bgImages[randomBg]
            }
        }

        fun checkLast10RandomBgValentine(): BgImage {
            // Draws from the 24 entries of bgImages1 with up to 10 avoided, keeping a history
            // separate from checkLast12RandomBg even though both write randomBg.
            randomBg = Random.nextInt(bgImages1.size)
            if (last10RandomBg.contains(randomBg)) {
                return checkLast10RandomBgValentine()
            } else {
                // After ten distinct picks, the history restarts with the eleventh.
                if (last10RandomBg.size == 10) {
                    last10RandomBg.clear()
                }
                last10RandomBg.add(randomBg)
                Log.i("MyTag2424", randomBg.toString())
                Log.i("MyTag2424", last10RandomBg.toString())
                return bgImages1[randomBg]
            }
        }
    }
}
