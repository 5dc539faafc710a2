package mobi.belmevex.easyenglish.viewmodel

import androidx.lifecycle.ViewModel

/**
 * ViewModel for BaseActivityNew screens that keep no state of their own in a ViewModel.
 */
class CommonViewModel : ViewModel()
