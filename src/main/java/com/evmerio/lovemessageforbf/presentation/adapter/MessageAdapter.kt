package com.evmerio.lovemessageforbf.presentation.adapter

import android.graphics.Typeface

import com.evmerio.lovemessageforbf.data.model.BgImage

import java.util.ArrayList

/**
 * Top-level, so each list is one instance shared across the module.
 */
internal val msgTypeFace = ArrayList<Typeface>()
internal val msgBg = ArrayList<BgImage>()
