/*
 * Shows a note's comments in a bottom sheet, where users can post new comments or replies and like
 * or dislike existing ones. Comments are held in mutableComments, which starts from the
 * constructor list and is replaced whenever the comments use case emits. updateAdapterList
 * flattens that list into CommentItem rows: each top-level comment is followed by its replies.
 * Voting changes a comment object in place before the API call (an optimistic update) and restores
 * the saved counts if the call reports failure. The user id comes from the cached currentUser when
 * it is set, and otherwise from localDataSource.
 */
package mx.selvira.durango.presentation.screens.note

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import mx.selvira.durango.data.sources.local.LocalDataSource
import mx.selvira.durango.databinding.CommentsBottomSheetBinding
import mx.selvira.durango.domain.models.Comment
import mx.selvira.durango.domain.models.Usuario
import mx.selvira.durango.domain.usecases.comment.CreateCommentUseCase
import mx.selvira.durango.domain.usecases.comment.GetCommentsUseCase
import mx.selvira.durango.domain.usecases.comment.VoteCommentUseCase

/**
 * The constructor values are the initial comments, the note id, and the section id. notaId must be
 * positive for posting to work, and a seccionId of 0 or less falls back to notaId. commentsCount
 * is kept but not read anywhere in this class.
 */
@AndroidEntryPoint
class CommentsBottomSheetDialogFragment(
    private val comments: List<Comment> = emptyList(),
    private val commentsCount: Int = 0,
    private val notaId: Long = 0,
    private val seccionId: Long = 0
) : Hilt_CommentsBottomSheetDialogFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: CommentsBottomSheetBinding? = null
    /**
     * Throws if it is read while _binding is null, so it must only be used while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var commentsAdapter: CommentsAdapter
    /**
     * The id of the comment being replied to. A value of 0 means the next comment is posted as a
     * top-level comment.
     */
    private var replyingToComment: Long = 0

    /**
     * A mutable copy of the constructor list. Refreshes clear and refill this list, and voting
     * changes the Comment objects inside it.
     */
    private val mutableComments = comments.toMutableList()

    @Inject
    lateinit var getCommentsUseCase: GetCommentsUseCase

    @Inject
    lateinit var createCommentUseCase: CreateCommentUseCase

    @Inject
    lateinit var voteCommentUseCase: VoteCommentUseCase

    @Inject
    lateinit var localDataSource: LocalDataSource

    /**
     * Blocks overlapping refreshes. It is set before the request starts and cleared on the first
     * result or on an error.
     */
    private var isLoadingComments = false

    /**
     * Filled in by loadCurrentUser. While it is null, the user id is read from localDataSource
     * instead.
     */
    private var currentUser: Usuario? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment adds the returned root view itself.
        _binding = CommentsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive past the view
        // lifecycle.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupRecyclerView must run before refreshCommentsFromAPI, because updateAdapterList uses
        // the lateinit commentsAdapter. loadCurrentUser only launches a coroutine, so the refresh
        // may still see a null currentUser.
        setupRecyclerView()
        setupListeners()
        setupHeader()
        loadCurrentUser()

        refreshCommentsFromAPI()
    }

    private fun loadCurrentUser() {
        // Cargar usuario actual de la base de datos local
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // This collection runs for the whole view lifecycle. Each non-null user it emits
                // replaces currentUser, and null emissions keep the previous value.
                localDataSource.getUserActive().collect { userEntity ->
                    if (userEntity != null) {
                        // The alias falls back to the full name when shortName is empty. For
                        // example, an empty shortName with the name "Ana" gives the alias "Ana".
                        currentUser = Usuario(
                            id = userEntity.id.toLong(),
                            nombre = userEntity.name,
                            alias = userEntity.shortName.ifEmpty { userEntity.name }
                        )
                    }
                }
            } catch (e: Exception) {
                Log.e("CommentsBottomSheet", "Error loading current user", e)
            }
        }
    }

    private fun refreshCommentsFromAPI() {
        // A second tap while a request is running does nothing.
        if (isLoadingComments) return

        isLoadingComments = true
        // The button is shown but disabled while loading, which serves as a busy indicator. It is
        // hidden again once the refresh finishes or fails.
        binding.refreshButton.visibility = View.VISIBLE
        binding.refreshButton.isEnabled = false

        viewLifecycleOwner.lifecycleScope.launch {
            // The user id is taken from currentUser first, then from
            // localDataSource.getCurrentUserId, and finally 0. That way getWithUserVote is always
            // called, even for a guest.
            try {
                // Obtener el userId del usuario actual si existe, sino usar 0
                val userId = currentUser?.id?.toInt() ?: localDataSource.getCurrentUserId() ?: 0

                // Usar getWithUserVote para obtener los estados de votación del usuario
                getCommentsUseCase.getWithUserVote(notaId, userId).collect { updatedComments ->
                    mutableComments.clear()
                    // Replaces the whole list on every emission, so earlier optimistic vote
                    // changes are overwritten by the server values.
                    mutableComments.addAll(updatedComments)
                    updateAdapterList()
                    Log.d("CommentsBottomSheet", "Comments refreshed: ${mutableComments.size}, userId: $userId")
                    // The loading flag and the button reset run on every emission, not only after
                    // the flow completes.
                    isLoadingComments = false
                    binding.refreshButton.isEnabled = true
                    // Volver a ocultar el botón después de actualizar
                    binding.refreshButton.visibility = View.GONE
                }
            } catch (e: Exception) {
                Log.e("CommentsBottomSheet", "Error refreshing comments", e)
                // On failure, the adapter is redrawn from the current list, so the empty-state
                // view still matches whatever comments are loaded.
                updateAdapterList()
                isLoadingComments = false
                binding.refreshButton.isEnabled = true
                // Volver a ocultar el botón incluso si hay error
                binding.refreshButton.visibility = View.GONE
            }
        }
    }

    private fun sendComment() {
        // Trimming means a comment made only of spaces counts as empty and is rejected by the next
        // check.
        val commentText = binding.commentInput.text.toString().trim()

        if (commentText.isEmpty()) {
            Toast.makeText(requireContext(), "Por favor escribe un comentario", Toast.LENGTH_SHORT).show()
            return
        }

        // A note id of 0 or less (the constructor default) stops the post before any request is
        // made.
        if (notaId <= 0) {
            Toast.makeText(requireContext(), "Error: No se pudo obtener el ID de la nota", Toast.LENGTH_SHORT).show()
            return
        }

        // Ocultar teclado
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard before the request starts, whatever the outcome turns out to be.
        imm.hideSoftInputFromWindow(binding.commentInput.windowToken, 0)

        // For example, seccionId 0 with notaId 42 sends section 42, while seccionId 7 sends 7.
        val finalSeccionId = if (seccionId > 0) seccionId else notaId

        // Obtener comentario padre si estamos respondiendo a uno
        val comentPadreId = replyingToComment

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Obtener el userId del usuario actual desde la base de datos
                val userId = localDataSource.getCurrentUserId()

                // Unlike voting and refreshing, posting reads the user id only from
                // localDataSource and treats both null and 0 as logged out.
                if (userId == null || userId == 0) {
                    Toast.makeText(requireContext(), "Por favor inicia sesión para comentar", Toast.LENGTH_SHORT).show()
                    return@launch
                }

                // comentPadre carries replyingToComment. When it is 0, the comment is posted as
                // top-level. Success and failure each show a centered long toast, using message or
                // errorMessage.
                createCommentUseCase(
                    notaId = notaId,
                    seccion = finalSeccionId,
                    idUsuario = userId,
                    comentPadre = comentPadreId,
                    texto = commentText
                ).collect { result ->
                    if (result.success) {
                        // Mostrar mensaje de éxito con toast centrado
                        val toast = Toast.makeText(requireContext(), result.message, Toast.LENGTH_LONG)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()

                        // Limpiar input y resetear respuesta
                        binding.commentInput.text.clear()
                        // Clearing the input and resetting replyingToComment means the next
                        // comment is top-level unless Reply is tapped again. A refresh then
                        // reloads the list, including the new comment.
                        binding.commentInput.hint = "Escriba su comentario"
                        replyingToComment = 0

                        // Refrescar comentarios desde el API
                        refreshCommentsFromAPI()
                    } else {
                        // Mostrar mensaje de error con toast centrado
                        val toast = Toast.makeText(requireContext(), result.errorMessage, Toast.LENGTH_LONG)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
            } catch (e: Exception) {
                Log.e("CommentsBottomSheet", "Error: ${e.message}", e)
                Toast.makeText(requireContext(), "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupHeader() {
    }

    private fun setupListeners() {
        // Both handlers go through methods that check their own state: the refresh has its loading
        // guard, and sending validates the input.
        binding.refreshButton.setOnClickListener {
            refreshCommentsFromAPI()
        }

        binding.sendCommentButton.setOnClickListener {
            sendComment()
        }
    }

    private fun setupRecyclerView() {
        // Tapping Reply only stores the target id and changes the hint. Nothing is sent until the
        // send button is pressed.
        commentsAdapter = CommentsAdapter(
            onReplyClick = { comment ->
                // Cuando se hace clic en responder, establecer el comentario al que responder
                replyingToComment = comment.id
                binding.commentInput.hint = "Respondiendo a ${comment.usuario.alias}"
            },
            onLikeClick = { comment, commentId, isLike ->
                handleCommentVote(comment, commentId, isLike)
            }
        )

        binding.commentsRecyclerView.apply {
            // A vertical LinearLayoutManager shows the flattened comment-and-reply rows in list
            // order.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = commentsAdapter
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, not the view's. Unlike refreshing, there is no
     * fallback to 0 here: with no user id, it shows a login toast and returns.
     */
    private fun handleCommentVote(comment: Comment, commentId: Long, isLike: Boolean) {
        lifecycleScope.launch {
            try {
                // Obtener userId del usuario actual desde la base de datos
                val userId = currentUser?.id?.toInt() ?: localDataSource.getCurrentUserId() ?: run {
                    Toast.makeText(requireContext(), "Por favor inicia sesión para votar", Toast.LENGTH_SHORT).show()
                    return@launch
                }

                // Buscar el comentario entre los comentarios y sus respuestas
                fun findComment(list: List<Comment>): Comment? {
                    // Searches the top-level comments and one level of their replies. The first
                    // match is returned, and a parent is checked before its own replies.
                    for (c in list) {
                        if (c.id == commentId) {
                            return c
                        }
                        c.respuestas.firstOrNull { it.id == commentId }?.let { return it }
                    }
                    return null
                }

                // Searches the same list objects the adapter shows, so changing targetComment
                // changes the row that gets redrawn.
                val targetComment = findComment(mutableComments)
                if (targetComment == null) {
                    Log.e("CommentsBottomSheet", "Comment not found with id: $commentId")
                    Toast.makeText(requireContext(), "Comentario no encontrado", Toast.LENGTH_SHORT).show()
                    return@launch
                }

                Log.d("CommentsBottomSheet", "Voting - userId: $userId, commentId: $commentId, notaId: $notaId, targetComment.nid: ${targetComment.nid}, isLike: $isLike")

                // Actualización optimista - guardar estado anterior ANTES de actualizar
                val previousVote = targetComment.userVote
                // These values are saved before the optimistic change, so a failed API result can
                // restore them exactly.
                val previousLikes = targetComment.likes
                val previousDislikes = targetComment.dislikes

                // Actualizar UI de forma optimista
                if (isLike) {
                    // Tapping Like again removes the like, and Like after a Dislike switches the
                    // vote. For example, userVote -1 with likes 3 and dislikes 2 becomes 1, 4 and
                    // 1.
                    when {
                        targetComment.userVote == 1 -> {
                            // Ya había dado like - remover voto
                            targetComment.userVote = 0
                            // maxOf keeps the count from dropping below zero when the stored count
                            // is already 0.
                            targetComment.likes = maxOf(0, targetComment.likes - 1)
                        }
                        targetComment.userVote == -1 -> {
                            // Había dado dislike - cambiar a like
                            targetComment.userVote = 1
                            targetComment.likes = targetComment.likes + 1
                            targetComment.dislikes = maxOf(0, targetComment.dislikes - 1)
                        }
                        else -> {
                            // No había votado - agregar like
                            targetComment.userVote = 1
                            targetComment.likes = targetComment.likes + 1
                        }
                    }
                } else {
                    when {
                        targetComment.userVote == -1 -> {
                            // Ya había dado dislike - remover voto
                            targetComment.userVote = 0
                            // Dislike mirrors the like branch. Tapping the same button clears the
                            // vote, and tapping the opposite one moves one count across.
                            targetComment.dislikes = maxOf(0, targetComment.dislikes - 1)
                        }
                        targetComment.userVote == 1 -> {
                            // Había dado like - cambiar a dislike
                            targetComment.userVote = -1
                            targetComment.likes = maxOf(0, targetComment.likes - 1)
                            targetComment.dislikes = targetComment.dislikes + 1
                        }
                        else -> {
                            // No había votado - agregar dislike
                            targetComment.userVote = -1
                            targetComment.dislikes = targetComment.dislikes + 1
                        }
                    }
                }

                // Reconstruir la lista para ubicar la posición del comentario en el adapter
                val items = mutableListOf<Any>()
                // Rebuilds the same flattened order that updateAdapterList produces, to find the
                // row position. For example, with comments A (replies r1, r2) and B, B is at
                // position 3.
                for (c in mutableComments) {
                    items.add(CommentItem(comment = c, isReply = false, parentId = 0L))
                    if (c.respuestas.isNotEmpty()) {
                        for (reply in c.respuestas) {
                            items.add(CommentItem(comment = reply, isReply = true, parentId = c.id))
                        }
                    }
                }
                // Returns -1 when the id is not shown, and then no notification is sent.
                val position = items.indexOfFirst { (it as? CommentItem)?.comment?.id == commentId }
                if (position >= 0) {
                    // A notification is needed because the list was changed in place, so
                    // submitList would not see any difference.
                    commentsAdapter.notifyItemChanged(position)
                }

                // Hacer la llamada al API
                val votingFlow = when {
                    // The endpoint is chosen from the new vote state. A vote of 0 resends the
                    // endpoint of the removed vote. For example, previous 1, then tapping Like
                    // gives 0 and calls likeComment again.
                    targetComment.userVote == 1 -> {
                        voteCommentUseCase.likeComment(notaId, commentId, userId)
                    }
                    targetComment.userVote == -1 -> {
                        voteCommentUseCase.dislikeComment(notaId, commentId, userId)
                    }
                    previousVote == -1 -> {
                        // Había dado dislike, ahora está removiendo
                        voteCommentUseCase.dislikeComment(notaId, commentId, userId)
                    }
                    previousVote == 1 -> {
                        // Había dado like, ahora está removiendo
                        voteCommentUseCase.likeComment(notaId, commentId, userId)
                    }
                    else -> null
                }

                // A null flow sends no request. Only a false result undoes the optimistic change,
                // and a true result keeps it.
                votingFlow?.collect { success ->
                    if (!success) {
                        // Error - revertir actualización optimista usando los valores guardados
                        targetComment.userVote = previousVote
                        targetComment.likes = previousLikes
                        targetComment.dislikes = previousDislikes

                        // Notificar el cambio al adapter
                        if (position >= 0) {
                            commentsAdapter.notifyItemChanged(position)
                        }

                        Toast.makeText(requireContext(), "Error al votar", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                // An exception only logs and shows a toast. The optimistic values set above stay
                // as they are.
                Log.e("CommentsBottomSheet", "Error voting: ${e.message}", e)
                Toast.makeText(requireContext(), "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Adds the id to the set if it is missing, and removes it if present. Nothing changes when
     * isLoggedIn is false.
     */
    private fun toggleReplyVisibility(set: MutableSet<Long>, commentId: Long, isLoggedIn: Boolean) {
        if (!isLoggedIn) return
        if (set.contains(commentId)) {
            set.remove(commentId)
        } else {
            set.add(commentId)
        }
    }

    /**
     * Only calls setupHeader. The list content comes from mutableComments.
     */
    private fun loadComments() {
        // Los comentarios ya están asignados en mutableComments desde el constructor
        setupHeader()
    }

    private fun updateAdapterList() {
        // Each top-level comment gets parentId 0, and each of its replies gets the parent's id
        // with isReply set to true.
        val items = mutableListOf<CommentItem>()
        for (comment in mutableComments) {
            items.add(CommentItem(comment = comment, isReply = false, parentId = 0L))
            // Siempre mostrar las respuestas si están disponibles
            if (comment.respuestas.isNotEmpty()) {
                for (reply in comment.respuestas) {
                    items.add(CommentItem(comment = reply, isReply = true, parentId = comment.id))
                }
            }
        }
        // Passes a new list instance every time. submitList compares it against the previous list
        // to work out which rows changed.
        commentsAdapter.submitList(items)

        // Mostrar/ocultar el contenedor de comentarios vacíos
        if (mutableComments.isEmpty()) {
            // The empty state depends only on top-level comments. Replies can only exist inside a
            // parent comment.
            binding.commentsRecyclerView.visibility = View.GONE
            binding.emptyCommentsContainer.visibility = View.VISIBLE
        } else {
            binding.commentsRecyclerView.visibility = View.VISIBLE
            binding.emptyCommentsContainer.visibility = View.GONE
        }
    }

    /**
     * Notifica al adapter el cambio del elemento en la posición dada, si está dentro del rango
     */
    private fun updateCommentUIByPosition(position: Int) {
        // The bounds are checked against the count of top-level comments. The adapter's positions,
        // however, also count the reply rows.
        if (position >= 0 && position < mutableComments.size) {
            commentsAdapter.notifyItemChanged(position)
        }
    }
}
