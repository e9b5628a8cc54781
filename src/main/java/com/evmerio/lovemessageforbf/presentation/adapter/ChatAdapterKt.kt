/*
 * Holds one shared list of chat items that ChatAdapter clears, appends to and renders.
 */
@file:JvmName("ChatAdapterKt")

package com.evmerio.lovemessageforbf.presentation.adapter

/**
 * Its last index decides which chat row still accepts category and button clicks.
 */
@JvmField
val list = arrayListOf<Any>()
