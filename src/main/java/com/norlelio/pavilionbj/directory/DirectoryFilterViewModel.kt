package com.norlelio.pavilionbj.directory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Category
import com.norlelio.pavilionbj.models.FilterCode
import com.norlelio.pavilionbj.services.DataRepository

/**
 * The choices of a directory filter, as SystemCodeViewModel gives those of a system-code list.
 * Filter 1 is the shop categories.
 */
class DirectoryFilterViewModel(args: DirectoryFilterArgs) : ViewModel() {

    val filter = args.filter
    var selectedItems: List<FilterCode>? = args.selectedItems

    // Picks the repository source that matches the filter
    private fun getSource(): MutableLiveData<Map<String, Category>> {
        return when (filter) {
            1 -> DataRepository.categories
            else -> throw Throwable("Invalid filter code!")
        }
    }

    /**
     * One FilterCode per category (its id and name), in the map's order; a null map emits null.
     */
    val filterCodes: LiveData<List<FilterCode>?> = Transformations.map(getSource()) {
        it?.values?.map { category -> FilterCode(category.id, category.name) }
    }
}
