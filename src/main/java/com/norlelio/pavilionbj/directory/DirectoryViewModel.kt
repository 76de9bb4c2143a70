/*
 * Holds the directory screen's state: it turns the repository's retailers and advertisements into
 * display-ready lists and resolves the selected category's name from its id.
 */
package com.norlelio.pavilionbj.directory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Category
import com.norlelio.pavilionbj.models.PopUp
import com.norlelio.pavilionbj.models.Retailer
import com.norlelio.pavilionbj.services.DataRepository

class DirectoryViewModel(args: DirectoryArgs): ViewModel() {
    private val categoriesSource: LiveData<Map<String, Category>> get() = DataRepository.categories
    private val retailersSource: LiveData<Map<String, Retailer>> get() = DataRepository.retailers
    private val advertisementSource: LiveData<Map<String, PopUp>> get() = DataRepository.advertisement

    val categoryId: MutableLiveData<String> = MutableLiveData(args.categoryId)
    /**
     * Recomputed only when categoryId changes, using whatever categories map is loaded at that
     * moment; yields null if none is loaded or the id is absent.
     */
    val categoryName = Transformations.map(categoryId) {categoriesSource.value?.get(it)?.name}

    val shops = Transformations.map(retailersSource) {
        // Sorting ignores case, so "apple" comes before "Banana"; retailers with a null name sort
        // first.
        it?.values?.sortedBy { retailer -> retailer.name?.lowercase() }?.toMutableList()
    }

    val advertisement = Transformations.map(advertisementSource){
        it?.values?.shuffled()?.toMutableList()
    }

    var searchTerm = ""
    var keywords = listOf<String>()
}
