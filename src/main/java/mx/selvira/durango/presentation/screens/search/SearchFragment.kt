/*
 * Hosts the search screen: typed queries from the custom search view and spoken queries from the
 * system speech recognizer both go to SearchViewModel, and the UI states it emits decide which
 * child fragment sits in childContainer. onViewCreated wires the search view, starts collecting
 * states and asks for initial data only when no earlier query was kept. lastSearchQuery is saved
 * in onPause and read on the next onViewCreated, so coming back to the screen keeps the current
 * content instead of reloading it.
 */
package mx.selvira.durango.presentation.screens.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import mx.selvira.durango.R
import mx.selvira.durango.databinding.FragmentSearchBinding
import mx.selvira.durango.presentation.screens.main.MainActivity
import mx.selvira.durango.presentation.ui.components.CustomSearchView
import mx.selvira.durango.utils.beGone
import mx.selvira.durango.utils.beVisible

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

  private lateinit var binding: FragmentSearchBinding

  private val viewModel: SearchViewModel by viewModels()
  private val VOICE_RECOGNITION_REQUEST_CODE = 1001

  private var lastSearchQuery = String()
  private var lastUIState: SearchUIState = SearchUIState.Idle

  private val voiceRecognitionLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      val data = result.data
      // Only the first entry of the recognizer's result list is used; a missing list or null data
      // gives an empty query, which is still shown and searched.
      val spokenText = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull() ?: ""
      binding.customSearchView.setQuery(spokenText)
      viewModel.search(spokenText)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentSearchBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (activity as? MainActivity)?.setContentBehindAppBar(false)
    configureSearchView()
    setupObservers()

    // A non-empty query saved in onPause means the view was recreated over an existing search, so
    // the initial fetch is skipped.
    if (lastSearchQuery.isEmpty()) {
      viewModel.fetchData()
    }
  }

  override fun onPause() {
    super.onPause()
    lastSearchQuery = binding.customSearchView.query
    binding.customSearchView.clearFocus()
  }

  override fun onResume() {
    super.onResume()
    binding.customSearchView.clearFocus()
  }

  private fun configureSearchView(): CustomSearchView = binding.customSearchView.apply {
    setTextSearchedListener { query ->
      if (query.length > 0) {
        viewModel.search(query)
      }
    }
    setMicrophoneClickListener {
      launchVoiceRecognition()
    }
  }

  private fun launchVoiceRecognition() {
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
      putExtra(
        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
      )
      putExtra(RecognizerIntent.EXTRA_PROMPT, "Habla ahora")
    }

    voiceRecognitionLauncher.launch(intent)
  }

  private fun setupObservers() {
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.uiState
        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .collect {
          handleUI(it)
        }
    }
  }

  private fun handleUI(uiState: SearchUIState) {
    lastUIState = uiState
    // The spinner shows only for Loading; every other state hides it.
    toggleLoading(uiState is SearchUIState.Loading)

    // Idle and Loading never change the child fragment.
    if (uiState is SearchUIState.Idle || uiState is SearchUIState.Loading) return

    when (uiState) {
      is SearchUIState.Initial -> {
        // The initial fragment is added only to an empty container, so a repeated Initial state
        // does not stack a second copy.
        if (childFragmentManager.findFragmentById(R.id.childContainer) == null) {
          loadChildFragment(SearchInitialFragment())
        }
      }

      is SearchUIState.SearchResult -> {
        val currentFragment = childFragmentManager.findFragmentById(R.id.childContainer)
        // With SearchInitialFragment on screen, a SearchResult state adds a SearchResultFragment
        // over it; later results leave the existing one in place.
        if (currentFragment !is SearchResultFragment) {
          loadChildFragment(SearchResultFragment())
        }
      }

      is SearchUIState.Error -> {
        Log.e("SearchFragment", "Error: ${uiState.message}")
      }

      else -> Unit
    }
  }

  private fun loadChildFragment(fragment: Fragment) {
    // add keeps earlier children in the container; findFragmentById then returns the most recently
    // added one, which the checks in handleUI rely on.
    childFragmentManager.beginTransaction().add(R.id.childContainer, fragment).commit()
  }

  private fun toggleLoading(show: Boolean): ProgressBar = with(binding.progressBar) {
    if (show) beVisible() else beGone()
    this
  }
}
