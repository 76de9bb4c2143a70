/*
 * Looks up one retailer by the args' shop id and, whenever that lookup reruns, fills similarShops
 * with up to five other retailers sharing one of its subcategories.
 */
package com.norlelio.pavilionbj.directory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.PopUp
import com.norlelio.pavilionbj.models.Retailer
import com.norlelio.pavilionbj.services.DataRepository

class ShopDetailViewModel(args: ShopDetailArgs): ViewModel() {
    private val retailersSource: LiveData<Map<String, Retailer>> get() = DataRepository.retailers
    private val advertisementSource: LiveData<Map<String, PopUp>> get() = DataRepository.advertisement

    val id = args.shopId

    val shop = Transformations.map(retailersSource){
        val shop =  it?.get(args.shopId)

        // Up to five random other shops sharing one of this shop's subcategories
        val categoryIds = shop?.categoriesObj?.filter { category -> category.parent != null}?.map { category -> category.id }?.takeIf { id-> id.isNotEmpty() }
        similarShops.value = shop?.let { retailer->
            it?.values
                ?.filter { retailerValue -> retailerValue.categories.map{ category-> category.id }.any { id-> if(categoryIds != null) id in categoryIds else false }  }

                ?.toMutableList()?.minus(retailer)?.shuffled()?.take(5)
        }?.toMutableList()

        shop
    }

    /**
     * Set only inside the shop mapping, so it holds null until shop has an observer; that lambda
     * runs after construction, once this field exists.
     */
    val similarShops = MutableLiveData<MutableList<Retailer>>()

    val advertisement = Transformations.map(advertisementSource){
        it?.values?.shuffled()?.toMutableList()
    }
}
