/*
 * Shows a flat list of CommentItem rows in a RecyclerView, using one of two layouts for each row
 * based on its isReply flag. getItemViewType maps the flag to a type constant, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder sends the row to that holder's bind. Each
 * bind fills in the user name, alias, text, formatted date, vote counts and vote icons from the
 * Comment, and connects clicks to the optional callbacks given to the constructor. DiffCallback
 * lets submitList work out changes by comment id and by full data equality.
 */
package mx.selvira.durango.presentation.screens.note

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mx.selvira.durango.R
import mx.selvira.durango.databinding.ItemCommentBinding
import mx.selvira.durango.databinding.ItemCommentReplyBinding
import mx.selvira.durango.domain.models.Comment

/**
 * Adapter para la lista de comentarios con soporte para RecyclerView
 */
class CommentsAdapter(
    private val onReplyClick: ((Comment) -> Unit)? = null,
    private val onLikeClick: ((Comment, Long, Boolean) -> Unit)? = null
) : ListAdapter<CommentItem, RecyclerView.ViewHolder>(DiffCallback()) {
    
    /**
     * The values returned by getItemViewType must be exactly the ones handled in
     * onCreateViewHolder, because any other value reaches the else branch and throws.
     */
    companion object {
        private const val TYPE_COMMENT = 0
        private const val TYPE_REPLY = 1
    }
    
    /**
     * Example: an item with isReply = true returns 1, so its row gets a ReplyViewHolder built from
     * ItemCommentReplyBinding. parentId plays no part in the choice.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isReply) {
            TYPE_REPLY
        } else {
            TYPE_COMMENT
        }
    }
    
    /**
     * The holder class follows from the view type chosen for the same position. A holder of any
     * other class would be left unbound without an error.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CommentViewHolder -> holder.bind(getItem(position))
            is ReplyViewHolder -> holder.bind(getItem(position))
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        
        return when (viewType) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            TYPE_COMMENT -> CommentViewHolder(ItemCommentBinding.inflate(inflater, parent, false))
            TYPE_REPLY -> ReplyViewHolder(ItemCommentReplyBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }
    
    /**
     * ViewHolder para comentarios principales
     */
    inner class CommentViewHolder(private val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * RecyclerView calls this again for every reused holder, so every text, icon and listener
         * is overwritten on each call. A field left unset would keep showing the previous
         * comment's data.
         */
        fun bind(commentItem: CommentItem) {
            val comment = commentItem.comment
            
            // Configurar los datos del usuario
            binding.commentUsername.text = comment.usuario.nombre
            binding.commentUserLogin.text = comment.usuario.alias
            
            // Configurar el contenido del comentario
            binding.commentContent.text = comment.contenido
            
            // Configurar la fecha
            binding.commentTime.text = comment.fechaFormato
            
            // Configurar los botones de voto
            if (comment.likes > 0) {
                binding.commentLikeCount.text = comment.likes.toString()
            } else {
                // The text has to be cleared here, not just left alone, or a recycled row would
                // keep another comment's count. Example: likes = 3 shows "3", while likes = 0
                // shows an empty label instead of "0".
                binding.commentLikeCount.text = ""
            }
            
            if (comment.dislikes > 0) {
                binding.commentDislikeCount.text = comment.dislikes.toString()
            } else {
                binding.commentDislikeCount.text = ""
            }
            
            // Indicar si el usuario ha votado
            updateVoteButtonStates(comment)
            
            // Configurar los listeners
            binding.commentLikeButton.setOnClickListener {
                // The listener captures this bind's comment and is registered again on each bind,
                // so a click always reports the row currently shown. The Boolean is true for like
                // and false for dislike.
                onLikeClick?.invoke(comment, comment.id, true)
            }
            
            binding.commentDislikeButton.setOnClickListener {
                onLikeClick?.invoke(comment, comment.id, false)
            }
            
            binding.commentReply.setOnClickListener {
                onReplyClick?.invoke(comment)
            }
        }
        
        /**
         * userVote 1 fills the like icon and -1 fills the dislike icon. Any other value, such as
         * 0, shows both outlines. Each branch sets both icons so a recycled row never keeps a
         * filled icon.
         */
        private fun updateVoteButtonStates(comment: Comment) {
            when (comment.userVote) {
                1 -> { // Like
                    binding.commentLikeButton.setImageResource(R.drawable.like_filled)
                    binding.commentDislikeButton.setImageResource(R.drawable.dislike)
                }
                -1 -> { // Dislike
                    binding.commentLikeButton.setImageResource(R.drawable.like)
                    binding.commentDislikeButton.setImageResource(R.drawable.dislike_filled)
                }
                else -> { // No vote
                    binding.commentLikeButton.setImageResource(R.drawable.like)
                    binding.commentDislikeButton.setImageResource(R.drawable.dislike)
                }
            }
        }
    }
    
    /**
     * ViewHolder para respuestas a comentarios
     */
    inner class ReplyViewHolder(private val binding: ItemCommentReplyBinding) : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Reply rows have no reply button, so onReplyClick is never triggered from a reply.
         */
        fun bind(commentItem: CommentItem) {
            val comment = commentItem.comment
            
            // Configurar los datos del usuario
            binding.replyUsername.text = comment.usuario.nombre
            binding.replyUserLogin.text = comment.usuario.alias
            
            // Configurar el contenido de la respuesta
            binding.replyContent.text = comment.contenido
            
            // Configurar la fecha
            binding.replyTime.text = comment.fechaFormato
            
            // Configurar los botones de voto
            if (comment.likes > 0) {
                binding.replyLikeCount.text = comment.likes.toString()
            } else {
                binding.replyLikeCount.text = ""
            }
            
            if (comment.dislikes > 0) {
                binding.replyDislikeCount.text = comment.dislikes.toString()
            } else {
                binding.replyDislikeCount.text = ""
            }
            
            // Indicar si el usuario ha votado
            updateVoteButtonStates(comment)
            
            // Configurar los listeners
            binding.replyLikeButton.setOnClickListener {
                onLikeClick?.invoke(comment, comment.id, true)
            }
            
            binding.replyDislikeButton.setOnClickListener {
                onLikeClick?.invoke(comment, comment.id, false)
            }
        }
        
        /**
         * Unlike the top-level holder, this one also dims the button that is not chosen to alpha
         * 0.5, and with no vote both are dimmed. Each branch sets both alphas because a recycled
         * view keeps its last alpha.
         */
        private fun updateVoteButtonStates(comment: Comment) {
            when (comment.userVote) {
                1 -> { // Like
                    binding.replyLikeButton.setImageResource(R.drawable.like_filled)
                    binding.replyLikeButton.alpha = 1.0f
                    binding.replyDislikeButton.setImageResource(R.drawable.dislike)
                    binding.replyDislikeButton.alpha = 0.5f
                }
                -1 -> { // Dislike
                    binding.replyLikeButton.setImageResource(R.drawable.like)
                    binding.replyLikeButton.alpha = 0.5f
                    binding.replyDislikeButton.setImageResource(R.drawable.dislike_filled)
                    binding.replyDislikeButton.alpha = 1.0f
                }
                else -> { // No vote
                    binding.replyLikeButton.setImageResource(R.drawable.like)
                    binding.replyLikeButton.alpha = 0.5f
                    binding.replyDislikeButton.setImageResource(R.drawable.dislike)
                    binding.replyDislikeButton.alpha = 0.5f
                }
            }
        }
    }
    
    /**
     * DiffUtil.ItemCallback para calcular diferencias de forma eficiente
     */
    class DiffCallback : DiffUtil.ItemCallback<CommentItem>() {
        /**
         * Identity depends only on the comment id. When a row keeps its id but its likes or
         * userVote change, it counts as the same item, and areContentsTheSame then returns false
         * so the row is rebound instead of removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: CommentItem, newItem: CommentItem): Boolean {
            return oldItem.comment.id == newItem.comment.id
        }
        
        /**
         * This is data class equality, so it compares the comment, isReply and parentId.
         */
        override fun areContentsTheSame(oldItem: CommentItem, newItem: CommentItem): Boolean {
            return oldItem == newItem
        }
    }
}
