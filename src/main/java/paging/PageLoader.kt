/*
 * Pages through a remote list. Each loadNext fetches the next page number at the fixed size on the
 * given scope and appends the result to the published state. A short page marks the end, and a
 * failure keeps the page number, so the next call asks for the same page again.
 */
package paging

import app.funds.ui.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class PageState<T>(
    val items: List<T> = emptyList(),
    val isLoading: Boolean = false,
    val endReached: Boolean = false,
    val error: String? = null
)

/** Loads a list page by page; a page shorter than [pageSize] is the last one. */
class PageLoader<T>(
    private val scope: CoroutineScope,
    private val pageSize: Int = 20,
    private val fetch: suspend (page: Int, size: Int) -> ApiResult<List<T>>
) {
    private val _state = MutableStateFlow(PageState<T>())
    val state: StateFlow<PageState<T>> = _state.asStateFlow()
    private var nextPage = 0

    fun loadNext() {
        val s = _state.value
        // Calls made while a load is running or after the end was reached are ignored.
        if (s.isLoading || s.endReached) return
        _state.update { it.copy(isLoading = true, error = null) }
        scope.launch {
            when (val result = fetch(nextPage, pageSize)) {
                is ApiResult.Success -> {
                    // Advanced only on success. For example, with size 20, pages 0 and 1 bring 20
                    // items and then 7, giving 27 items and endReached true.
                    nextPage++
                    _state.update { it.copy(items = it.items + result.data, isLoading = false, endReached = result.data.size < pageSize) }
                }
                is ApiResult.Error -> _state.update { it.copy(isLoading = false, error = result.message) }
            }
        }
    }
}
