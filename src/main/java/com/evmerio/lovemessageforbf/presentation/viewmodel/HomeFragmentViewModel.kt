/*
 * Gathers the home screen's data into one ViewModel: category and message lists for the default
 * language and for each per-language repository, plus the category lists from the generator and
 * valentine repositories. Every list is a LiveData fetched once, in a property initializer, while
 * the instance is being built. The fragment observes whichever streams it needs. The one piece of
 * state written after construction is the navigation flag, which the fragment both sets and
 * observes.
 */
package com.evmerio.lovemessageforbf.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evmerio.lovemessageforbf.data.model.CategoryLLGenerator
import com.evmerio.lovemessageforbf.data.model.CategoryModel
import com.evmerio.lovemessageforbf.data.model.MessageModel
import com.evmerio.lovemessageforbf.data.model.ValentineCategory
import com.evmerio.lovemessageforbf.data.model.ValentineMessageModel
import com.evmerio.lovemessageforbf.data.model.ar.CategoryModelAr
import com.evmerio.lovemessageforbf.data.model.ar.MessageModelAr
import com.evmerio.lovemessageforbf.data.model.es.CategoryModelEs
import com.evmerio.lovemessageforbf.data.model.es.MessageModelEs
import com.evmerio.lovemessageforbf.data.model.fa.CategoryModelFa
import com.evmerio.lovemessageforbf.data.model.fa.MessageModelFa
import com.evmerio.lovemessageforbf.data.model.fr.CategoryModelFr
import com.evmerio.lovemessageforbf.data.model.fr.MessageModelFr
import com.evmerio.lovemessageforbf.data.model.`in`.CategoryModelIn
import com.evmerio.lovemessageforbf.data.model.`in`.MessageModelIn
import com.evmerio.lovemessageforbf.data.model.iw.CategoryModelIw
import com.evmerio.lovemessageforbf.data.model.iw.MessageModelIw
import com.evmerio.lovemessageforbf.data.model.ms.CategoryModelMs
import com.evmerio.lovemessageforbf.data.model.ms.MessageModelMs
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelPt
import com.evmerio.lovemessageforbf.data.model.pt.CategoryModelTl
import com.evmerio.lovemessageforbf.data.model.pt.MessageModelPt
import com.evmerio.lovemessageforbf.data.model.ru.CategoryModelRu
import com.evmerio.lovemessageforbf.data.model.ru.MessageModelRu
import com.evmerio.lovemessageforbf.data.model.tl.MessageModelTl
import com.evmerio.lovemessageforbf.data.model.vi.CategoryModelVi
import com.evmerio.lovemessageforbf.data.model.vi.MessageModelVi
import com.evmerio.lovemessageforbf.data.model.zh.CategoryModelZh
import com.evmerio.lovemessageforbf.data.model.zh.MessageModelZh
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryAr
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryEs
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryFa
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryFr
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryIn
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryIw
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryMs
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryPt
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryRu
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryTl
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryVi
import com.evmerio.lovemessageforbf.domain.repository.AppRepositoryZh
import com.evmerio.lovemessageforbf.domain.repository.LLGeneratorRepository
import com.evmerio.lovemessageforbf.domain.repository.ValentineRepository
import com.evmerio.lovemessageforbf.domain.usecase.GetAllCategoryUseCase
import com.evmerio.lovemessageforbf.domain.usecase.GetAllMessagesUseCase
import javax.inject.Inject

/**
 * Constructor parameters are not declared with val, so they are not kept as fields. Each use case
 * and repository is reachable only from the property initializers below, which run once in
 * declaration order when the injected instance is created. Adding a method that needs a repository
 * later would require turning that parameter into a property.
 */
class HomeFragmentViewModel @Inject constructor(
    getAllCategoryUseCase: GetAllCategoryUseCase,
    getAllMessagesUseCase: GetAllMessagesUseCase,
    appRepositoryEs: AppRepositoryEs,
    appRepositoryIw: AppRepositoryIw,
    appRepositoryPt: AppRepositoryPt,
    appRepositoryTl: AppRepositoryTl,
    appRepositoryZh: AppRepositoryZh,
    appRepositoryFr: AppRepositoryFr,
    appRepositoryIn: AppRepositoryIn,
    appRepositoryMs: AppRepositoryMs,
    appRepositoryRu: AppRepositoryRu,
    appRepositoryVi: AppRepositoryVi,
    appRepositoryAr: AppRepositoryAr,
    appRepositoryFa: AppRepositoryFa,
    llGeneratorRepository: LLGeneratorRepository,
    valentineRepository: ValentineRepository
) : ViewModel() {

    /**
     * The flag starts as false, so an observer that subscribes before any write receives false at
     * once rather than nothing.
     */
    private val _navigateToMessage = MutableLiveData(false)
    /**
     * The getter returns the backing MutableLiveData itself, not a read-only view, so anything
     * holding this ViewModel can write the flag directly as well as through the setter below.
     */
    val navigateToMessage: MutableLiveData<Boolean> get() = _navigateToMessage

    /**
     * The write goes through LiveData's value setter, which must run on the main thread. It
     * notifies active observers synchronously, and it notifies them even when the new value equals
     * the current one. So setting true twice delivers true twice.
     */
    fun setNavigateToMessageValue(value: Boolean) {
        _navigateToMessage.value = value
    }

    /**
     * These two lists come from use cases, while the per-language lists below come straight from
     * repositories. Either way, each call runs once per ViewModel instance, and every observer
     * shares the same returned LiveData object.
     */
    val categories: LiveData<List<CategoryModel>> = getAllCategoryUseCase.execute()
    val messages: LiveData<List<MessageModel>> = getAllMessagesUseCase.execute()
    /**
     * Each language repository supplies two streams: its messages here and its categories in the
     * block from the Iw categories line onward. For example, appRepositoryEs backs both messagesEs
     * and categoriesEs.
     */
    val messagesEs: LiveData<List<MessageModelEs>> = appRepositoryEs.getAllMessagesEs()
    val messagesIw: LiveData<List<MessageModelIw>> = appRepositoryIw.getAllMessagesIw()
    val messagesPt: LiveData<List<MessageModelPt>> = appRepositoryPt.getAllMessagesPt()
    val messagesTl: LiveData<List<MessageModelTl>> = appRepositoryTl.getAllMessagesTl()
    val messagesZh: LiveData<List<MessageModelZh>> = appRepositoryZh.getAllMessagesZh()
    val messagesFr: LiveData<List<MessageModelFr>> = appRepositoryFr.getAllMessagesFr()
    val messagesIn: LiveData<List<MessageModelIn>> = appRepositoryIn.getAllMessagesIn()
    val messagesMs: LiveData<List<MessageModelMs>> = appRepositoryMs.getAllMessagesMs()
    val messagesRu: LiveData<List<MessageModelRu>> = appRepositoryRu.getAllMessagesRu()
    val messagesVi: LiveData<List<MessageModelVi>> = appRepositoryVi.getAllMessagesVi()
    val messagesAr: LiveData<List<MessageModelAr>> = appRepositoryAr.getAllMessagesAr()
    val messagesFa: LiveData<List<MessageModelFa>> = appRepositoryFa.getAllMessagesFa()
    /**
     * The categories are declared in a different order from the messages above, starting with Iw
     * rather than Es. Initializer order only matters if one of these repository calls depends on
     * another having run first.
     */
    val categoriesIw: LiveData<List<CategoryModelIw>> = appRepositoryIw.getCategoriesIw()
    val categoriesPt: LiveData<List<CategoryModelPt>> = appRepositoryPt.getCategoriesPt()
    val categoriesEs: LiveData<List<CategoryModelEs>> = appRepositoryEs.getCategoriesEs()
    val categoriesTl: LiveData<List<CategoryModelTl>> = appRepositoryTl.getCategoriesTl()
    val categoriesZh: LiveData<List<CategoryModelZh>> = appRepositoryZh.getCategoriesZh()
    val categoriesFr: LiveData<List<CategoryModelFr>> = appRepositoryFr.getCategoriesFr()
    val categoriesIn: LiveData<List<CategoryModelIn>> = appRepositoryIn.getCategoriesIn()
    val categoriesMs: LiveData<List<CategoryModelMs>> = appRepositoryMs.getCategoriesMs()
    val categoriesRu: LiveData<List<CategoryModelRu>> = appRepositoryRu.getCategoriesRu()
    val categoriesVi: LiveData<List<CategoryModelVi>> = appRepositoryVi.getCategoriesVi()
    val categoriesAr: LiveData<List<CategoryModelAr>> = appRepositoryAr.getCategoriesAr()
    val categoriesFa: LiveData<List<CategoryModelFa>> = appRepositoryFa.getCategoriesFa()
    /**
     * This category list comes from llGeneratorRepository. No message stream from that repository
     * is exposed here.
     */
    val categoriesLLGenerator: LiveData<List<CategoryLLGenerator>> = llGeneratorRepository.getAllCategory()
    /**
     * The same valentine repository instance backs both this category stream and the favorites
     * stream on the next line. They are fetched back to back during construction.
     */
    val valentineCategories: LiveData<List<ValentineCategory>> = valentineRepository.getAllCategory()
    /**
     * Only the valentine favorites are exposed as a separate list. For every other source, the
     * whole message list is exposed, and no favorites-only stream appears here.
     */
    val favoritesValentineMessages: LiveData<List<ValentineMessageModel>> = valentineRepository.getFavMessages()
}
