package com.evmerio.lovemessageforbf.presentation.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evmerio.lovemessageforbf.R
import com.evmerio.lovemessageforbf.data.model.CategoryModel
import com.evmerio.lovemessageforbf.data.model.ChatModel
import com.evmerio.lovemessageforbf.data.model.MessageModel
import com.evmerio.lovemessageforbf.databinding.ChatItemBinding
import com.evmerio.lovemessageforbf.databinding.ChatItemCategoryBinding
import com.evmerio.lovemessageforbf.databinding.ChatItemMessageBinding
import com.evmerio.lovemessageforbf.presentation.ui.fragment.ChatMessageListModel

/////////// Chat Adapter /////////////
class ChatAdapter(private val clickListener: (String, Int?) -> Unit, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var lastPosition = -1

    /**
     * The list is one top-level list shared by every adapter instance. Creating an adapter wipes
     * the items of any other adapter still showing them.
     */
    init {
        list.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These view types must match getItemViewType: 0 is a ChatModel, 1 is a category list, and
        // anything else is the message pager.
        return when (viewType) {
            0 -> {
                val binding =
                    ChatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(binding)
            }
            1 -> {
                val binding =
                    ChatItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder2(binding)
            }
            else -> {
                val binding =
                    ChatItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder3(binding)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(list[position] as ChatModel)
            setAnimation(holder.itemView, position)
        } else if (holder is ViewHolder2) {
            // If the item isn't the expected type, nothing is bound, so a recycled view keeps its
            // previous content and listeners.
            if (list[position] is MutableList<*>) {
                // The cast isn't checked per element at runtime. Entries must be CategoryModel, or
                // reading category_name fails inside bind.
                holder.bind(clickListener, list[position] as MutableList<CategoryModel>)
                setAnimation(holder.itemView, position)
            }
        } else if (holder is ViewHolder3) {
            if (list[position] is ChatMessageListModel) {
                holder.bind(list[position] as ChatMessageListModel, clickListener)
                setAnimation(holder.itemView, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // The order matters. ChatModel is tested first, any MutableList counts as a category row
        // whatever its elements, and everything else falls to type 2.
        return if (list[position] is ChatModel) {
            0
        } else if (list[position] is MutableList<*>) {
            1
        } else {
            2
        }

    }

    class ViewHolder(private val binding: ChatItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(chatModel: ChatModel) {
            // Only the exact string "me" goes to the right bubble. Any other sender is shown on
            // the left.
            if (chatModel.from == "me") {
                //Chat is from right side of the box so setting left chat box visibility to GONE
                binding.leftMessage.visibility = View.GONE
                binding.rightMessage.visibility = View.VISIBLE
                binding.rightChatTextView.text = chatModel.message
            } else {
                //Chat is from left side of the box so setting right chat box visibility to GONE
                binding.rightMessage.visibility = View.GONE
                binding.leftMessage.visibility = View.VISIBLE
                binding.leftChatTextView.text = chatModel.message
            }
        }
    }


    class ViewHolder2(private val binding: ChatItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: (String, Int?) -> Unit, categoryList: MutableList<CategoryModel>) {
            // Only sizes 6 and 2 are handled. Any other size binds nothing, so a recycled view
            // keeps its old names and listeners.
            if (categoryList.size == 6) {
                // Rows 3 to 6 are shown again because a recycled holder may have been hidden by
                // the size-2 branch.
                binding.categoryLeft3.visibility = View.VISIBLE
                binding.categoryLeft4.visibility = View.VISIBLE
                binding.categoryLeft5.visibility = View.VISIBLE
                binding.categoryLeft6.visibility = View.VISIBLE
                binding.categoryLeft1.text = categoryList[0].category_name
                binding.categoryLeft2.text = categoryList[1].category_name
                binding.categoryLeft3.text = categoryList[2].category_name
                binding.categoryLeft4.text = categoryList[3].category_name
                binding.categoryLeft5.text = categoryList[4].category_name
                binding.categoryLeft6.text = categoryList[5].category_name
                // The position is checked at click time against the shared list. Once setMessage
                // appends anything, this row stops responding without being rebound.
                binding.categoryLeft1.setOnClickListener {
                    //Check so that this click work when it is last viewed chat items
                    //Other Clicked item will not work
                    if(list.size-1==absoluteAdapterPosition) {
                        clickListener.invoke(
                            categoryList[0].category_name,
                            categoryList[0].c_id
                        )
                    }
                }
                binding.categoryLeft2.setOnClickListener {
                    //Check so that this click work when it is last viewed chat items
                    //Other Clicked item will not work
                    if(list.size-1==absoluteAdapterPosition) {
                        clickListener.invoke(
                            categoryList[1].category_name,
                            categoryList[1].c_id
                        )
                    }
                }
                binding.categoryLeft3.setOnClickListener {
                    //Check so that this click work when it is last viewed chat items
                    //Other Clicked item will not work
                    if(list.size-1==absoluteAdapterPosition) {
                        clickListener.invoke(
                            categoryList[2].category_name,
                            categoryList[2].c_id
                        )
                    }
                }
                binding.categoryLeft4.setOnClickListener {
                    //Check so that this click work when it is last viewed chat items
                    //Other Clicked item will not work
                    if(list.size-1==absoluteAdapterPosition) {
                        clickListener.invoke(
                            categoryList[3].category_name,
                            categoryList[3].c_id
                        )
                    }
                }
                binding.categoryLeft5.setOnClickListener {
                    //Check so that this click work when it is last viewed chat items
                    //Other Clicked item will not work
                    if(list.size-1==absoluteAdapterPosition) {
                        clickListener.invoke(
                            categoryList[4].category_name,
                            categoryList[4].c_id
                        )
                    }
                }
                binding.categoryLeft6.setOnClickListener {
                    //Check so that this click work when it is last viewed chat items
                    //Other Clicked item will not work
                    if(list.size-1==absoluteAdapterPosition) {
                        clickListener.invoke(
                            categoryList[5].category_name,
                            categoryList[5].c_id
                        )
                    }
                }
            } else if (categoryList.size == 2) {
                binding.categoryLeft1.text = categoryList[0].category_name
                binding.categoryLeft2.text = categoryList[1].category_name
                binding.categoryLeft3.visibility = View.GONE
                binding.categoryLeft4.visibility = View.GONE
                binding.categoryLeft5.visibility = View.GONE
                binding.categoryLeft6.visibility = View.GONE
                binding.categoryLeft1.setOnClickListener {
                    //Check so that this click work when it is last viewed chat items
                    //Other Clicked item will not work
                    if(list.size-1==absoluteAdapterPosition) {
                        clickListener.invoke(
                            categoryList[0].category_name,
                            categoryList[0].c_id
                        )
                    }
                }
                binding.categoryLeft2.setOnClickListener {
                    //Check so that this click work when it is last viewed chat items
                    //Other Clicked item will not work
                    if(list.size-1==absoluteAdapterPosition) {
                        clickListener.invoke(
                            categoryList[1].category_name,
                            categoryList[1].c_id
                        )
                    }
                }
            }

        }
    }

    class ViewHolder3(private val binding: ChatItemMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            chatMessageListModel: ChatMessageListModel,
            clickListener: (String, Int?) -> Unit
        ) {
            // This local copy is captured by the click lambdas. Every move also writes it back to
            // the model, so a rebind resumes on the same message.
            var messageCount = chatMessageListModel.messageCount
            // With 3 messages, count 0 dims backward, count 2 dims forward, and count 1 leaves
            // both black. With a single message, count 0 takes the first branch, so forward is
            // dimmed and backward stays black.
            val messageList = chatMessageListModel.messageList

            //message count starts from 0 so the last message is at size - 1
            if (messageCount == messageList.size - 1) {
                //Disable Forward Image
                binding.forward.setColorFilter(
                    ContextCompat.getColor(binding.root.context, R.color.c_p_disabled),
                    PorterDuff.Mode.SRC_IN
                )
                binding.backward.setColorFilter(
                    ContextCompat.getColor(binding.root.context, R.color.black),
                    PorterDuff.Mode.SRC_IN
                )
            } else if (messageCount == 0) {
                //Disable Backward Image
                binding.forward.setColorFilter(
                    ContextCompat.getColor(binding.root.context, R.color.black),
                    PorterDuff.Mode.SRC_IN
                )
                binding.backward.setColorFilter(
                    ContextCompat.getColor(binding.root.context, R.color.c_p_disabled),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.forward.setColorFilter(
                    ContextCompat.getColor(binding.root.context, R.color.black),
                    PorterDuff.Mode.SRC_IN
                )
                binding.backward.setColorFilter(
                    ContextCompat.getColor(binding.root.context, R.color.black),
                    PorterDuff.Mode.SRC_IN
                )
            }

            Log.i("ChatModelList", messageList.toString())
            // A count at or past the end leaves the previously shown text in place.
            if (messageCount < messageList.size) {
                //Show the current message
                binding.message.text =
                    Html.fromHtml((messageList[messageCount] as MessageModel).msg)
            }
            // INVISIBLE, unlike GONE, keeps the button row's space in the layout while the earlier
            // messages are shown.
            if (chatMessageListModel.isSeeMore) {
                binding.seeMoreMessages.text = "See More Messages"
                if (messageCount == messageList.size - 1) {
                    //setting buttonLayout view visibility to be VISIBLE
                    binding.buttonLayout.visibility = View.VISIBLE
                } else {
                    //setting buttonLayout view visibility to be INVISIBLE
                    binding.buttonLayout.visibility = View.INVISIBLE
                }
            } else {
                binding.seeMoreMessages.text = "Explore Category"
                //setting buttonLayout view visibility to be VISIBLE
                binding.buttonLayout.visibility = View.VISIBLE

            }

//              Implementing Forward Button
            binding.forward.setOnClickListener {
                // Any exception, such as an element that isn't a MessageModel, is swallowed. The
                // view then stays as it was when the failing step ran.
                try {
                    //Move to the next message if there is one
                    if (messageCount + 1 < messageList.size) {
                        ++messageCount
                        chatMessageListModel.messageCount = messageCount
                        binding.message.text =
                            Html.fromHtml((messageList[messageCount] as MessageModel).msg)
                        // Reaching the last index dims forward and reveals the buttons. Any other
                        // step has just left index 0, so backward is re-enabled.
                        if (messageCount == messageList.size - 1) {
                            binding.backward.setColorFilter(
                                ContextCompat.getColor(binding.root.context, R.color.black),
                                PorterDuff.Mode.SRC_IN
                            )
                            //setting buttonLayout view visibility to be VISIBLE
                            binding.buttonLayout.visibility = View.VISIBLE
                            //Disable Forward Image
                            binding.forward.setColorFilter(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.c_p_disabled
                                ), PorterDuff.Mode.SRC_IN
                            )
                        } else {
                            binding.backward.setColorFilter(
                                ContextCompat.getColor(binding.root.context, R.color.black),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    } else {
                        //setting buttonLayout view visibility to be VISIBLE
                        binding.buttonLayout.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {

                }

            }

//              Implementing Backward Button
            binding.backward.setOnClickListener {
                // The count never drops below 0. The recoloring below runs even when no move
                // happened.
                try {

                    //Move to the previous message if there is one
                    if (messageCount - 1 >= 0) {
                        --messageCount
                        chatMessageListModel.messageCount = messageCount
                        binding.message.text =
                            Html.fromHtml((messageList[messageCount] as MessageModel).msg)
                    }
                    if (messageCount == 0) {
                        binding.forward.setColorFilter(
                            ContextCompat.getColor(binding.root.context, R.color.black),
                            PorterDuff.Mode.SRC_IN
                        )
                        //Disable Backward Image
                        binding.backward.setColorFilter(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.c_p_disabled
                            ), PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        // Any step back leaves the last index, so forward is re-enabled.
                        binding.forward.setColorFilter(
                            ContextCompat.getColor(binding.root.context, R.color.black),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                } catch (e: Exception) {

                }
            }
            /// Clicked image work only if it is the last view chat items
            //Other Clicked item will not work
            binding.seeMoreMessages.setOnClickListener {
                // Both actions pass the model's cid, and they fire only from the newest item in
                // the list.
                if (chatMessageListModel.isSeeMore) {
                    if(list.size-1==absoluteAdapterPosition) {
                        clickListener.invoke("MoreMessages", chatMessageListModel.cid)
                    }
                } else {
                    if(list.size-1==absoluteAdapterPosition) {
                        clickListener.invoke("ExploreCategory", chatMessageListModel.cid)
                    }
                }
            }

//            Implementing No Button
            binding.no.setOnClickListener {
                /// Clicked image work only if it is the last view chat items
                //Other Clicked item will not work
                if(list.size-1==absoluteAdapterPosition) {
                    // The listener gets this label as the action, with no id.
                    clickListener.invoke("No, I'm Good", null)
                }
            }

            //              Implementing Copy Button
            binding.copy.setOnClickListener {
                // Copy and share aren't limited to the newest item. The prefix tells the listener
                // the action, followed by the rendered text without HTML tags and the id of the
                // message currently shown.
                clickListener.invoke(
                    "copy-" + binding.message.text,
                    (messageList[messageCount] as MessageModel).msg_id
                )
            }

            //              Implementing Share Button
            binding.share.setOnClickListener {
                clickListener.invoke(
                    "share-" + binding.message.text,
                    (messageList[messageCount] as MessageModel).msg_id
                )
            }


        }


    }

    //It will add the new received or sent msg to the chat list
    fun setMessage(chatModel: Any) {
        // Only the new position is notified, so earlier rows aren't rebound. Their last-item
        // checks read list.size when clicked, so they go inactive anyway.
        list.add(chatModel)
        notifyItemInserted(list.size - 1)
    }


    //Setting animation when new msg is added
    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }



}
