/*
 * Lists category entries of several per-language model types in a drawer, showing each one's name
 * and sending the tapped model to clickListener with the flag true. setList drops HashMap entries
 * before storing the rest. onBindViewHolder hands each remaining item to ViewHolder.bind, which
 * checks its runtime class to find the name field. Items of any other class stay in the list, but
 * their row is hidden.
 */
package com.evmerio.lovemessageforbf.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evmerio.lovemessageforbf.data.model.CategoryModel
import com.evmerio.lovemessageforbf.data.model.ar.CategoryModelAr
import com.evmerio.lovemessageforbf.data.model.es.CategoryModelEs
import com.evmerio.lovemessageforbf.data.model.fa.CategoryModelFa
import com.evmerio.lovemessageforbf.data.model.fr.CategoryModelFr
import com.evmerio.lovemessageforbf.data.model.`in`.CategoryModelIn
import com.evmerio.lovemessageforbf.data.model.iw.CategoryModelIw
import com.evmerio.lovemessageforbf.data.model.ms.CategoryModelMs
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelPt
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelTl
import com.evmerio.lovemessageforbf.data.model.ru.CategoryModelRu
import com.evmerio.lovemessageforbf.data.model.vi.CategoryModelVi
import com.evmerio.lovemessageforbf.data.model.zh.CategoryModelZh
import com.evmerio.lovemessageforbf.databinding.SettingAdapterBinding

import java.util.ArrayList
import java.util.HashMap

/**
 * clickListener receives the model object itself, typed Any, so the receiver must check its class
 * again to read it; every branch of bind passes true as the second argument.
 */
class DrawerAdapter(
    private val clickListener: (Any, Boolean) -> Unit,
) :
    RecyclerView.Adapter<DrawerAdapter.ViewHolder>() {
    class ViewHolder(private val binding: SettingAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(categoryModel: Any, clickListener: (Any, Boolean) -> Unit) {
            // A recycled row may have been hidden for a String item below; show it again.
            binding.settingLinear.visibility = View.VISIBLE

            // Each branch repeats the same two steps for one model class: put its name into
            // settingText and set the click listener. CategoryModel reads category_name, and all
            // the others read category. A new language model needs its own branch here, or its
            // rows fall to the final else and are hidden.
            if (categoryModel is CategoryModel) {
                binding.settingText.text = categoryModel.category_name

                binding.settingLinear.setOnClickListener {
                    clickListener.invoke(categoryModel, true)
                }
            } else if (categoryModel is CategoryModelEs) {
                binding.settingText.text = categoryModel.category
                binding.settingLinear.setOnClickListener {
                    clickListener.invoke(categoryModel, true)
                }
            }
            else if (categoryModel is CategoryModelPt) {
                binding.settingText.text = categoryModel.category
                binding.settingLinear.setOnClickListener {
                    clickListener.invoke(categoryModel, true)
                }
            }
            else if (categoryModel is CategoryModelIw) {
                binding.settingText.text = categoryModel.category
                binding.settingLinear.setOnClickListener {
                    clickListener.invoke(categoryModel, true)
                }
            }
            else if (categoryModel is CategoryModelTl) {
                binding.settingText.text = categoryModel.category
                binding.settingLinear.setOnClickListener {
                    clickListener.invoke(categoryModel, true)
                }
            }

            else if (categoryModel is CategoryModelZh) {
                binding.settingText.text = categoryModel.category
                binding.settingLinear.setOnClickListener {
                    clickListener.invoke(categoryModel, true)
                }
            }

            else if (categoryModel is CategoryModelFr) {
                binding.settingText.text = categoryModel.category
                binding.settingLinear.setOnClickListener {
                    clickListener.invoke(categoryModel, true)
                }
            }

            else if (categoryModel is CategoryModelIn) {
                binding.settingText.text = categoryModel.category
                binding.settingLinear.setOnClickListener {
                    clickListener.invoke(categoryModel, true)
                }
            }
            else if (categoryModel is CategoryModelMs) {
                binding.settingText.text = categoryModel.category
                binding.settingLinear.setOnClickListener {
                    clickListener.invoke(categoryModel, true)
                }
            }
            else if (categoryModel is CategoryModelRu) {
                binding.settingText.text = categoryModel.category
                binding.settingLinear.setOnClickListener {
                    clickListener.invoke(categoryModel, true)
                }
            }
            else if (categoryModel is CategoryModelVi) {
                binding.settingText.text = categoryModel.category
                binding.settingLinear.setOnClickListener {
                    clickListener.invoke(categoryModel, true)
                }
            }
            else if (categoryModel is CategoryModelAr) {
                binding.settingText.text = categoryModel.category
                binding.settingLinear.setOnClickListener {
                    clickListener.invoke(categoryModel, true)
                }
            }
            else if (categoryModel is CategoryModelFa) {
                binding.settingText.text = categoryModel.category
                binding.settingLinear.setOnClickListener {
                    clickListener.invoke(categoryModel, true)
                }
            }
            else{
                // Unknown classes collapse to GONE, so the row takes no space but still counts in
                // getItemCount.
                binding.settingLinear.visibility = View.GONE
            }

        }
    }

    /**
     * Holds every item passed to setList except HashMap entries; positions in this list are the
     * adapter positions.
     */
    private val categoryList = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SettingAdapterBinding.inflate(LayoutInflater.from(parent.context),(parent), false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // HashMap items are left unbound and keep whatever the recycled view last showed; setList
        // already filters them out, so categoryList holds none while it is filled only through
        // setList.
        if (categoryList[position]!=null&&categoryList[position] is HashMap<*, *>){
        }else{
            holder.bind(categoryList[position], clickListener)
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Replaces the contents wholesale and redraws everything, so positions can shift. Example: [A,
     * map, B] is stored as [A, B], and B moves from position 2 to 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(categories: List<Any>) {
        categoryList.clear()
        // HashMap entries are not shown in the drawer
        val list = categories.filter { it !is HashMap<*, *> }
        categoryList.addAll(list)
        notifyDataSetChanged()
    }
}
