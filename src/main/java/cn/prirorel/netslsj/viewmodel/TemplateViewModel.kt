/*
 * Turns a server template list into screen state for a topic page, and turns taps on its pictures
 * and dramas into navigation actions. getTemplateList starts a TemplateListLoad in viewModelScope.
 * doMakeTemplateResult takes a TemplateListData, runs it through mapperTemplate, which turns each
 * template into one section UI state or drops it, and publishes the result with paging flags into
 * templatePageUIState. Each picture or drama item carries a TemplateCallable or
 * TemplateDramaCallable with a kind number, and the companion's handlers turn a tap into a
 * setupClickAction call with an ActionType and a value. A second flow holds the image and height
 * of the first section; updateFirstTemplateInfo sets it, and a reset clears it unless the first
 * section is a banner or concat picture.
 */
package cn.prirorel.netslsj.viewmodel

import androidx.lifecycle.viewModelScope
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.common.base.BaseViewModel
import cn.prirorel.netslsj.common.base.BaseViewModel.ActionType
import cn.prirorel.netslsj.data.api.TemplateItem
import cn.prirorel.netslsj.data.api.TemplateListData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import api.ApiService
import app.ui.state.LoadingState
import app.ui.state.PageLoadUIState
import app.ui.state.SectionType
import app.ui.state.TemplateBannerItemUIState
import app.ui.state.TemplateBannerUIState
import app.ui.state.TemplateChannelUIState
import app.ui.state.TemplateConcatPicItemUIState
import app.ui.state.TemplateConcatPicUIState
import app.ui.state.TemplateDramaGridUIState
import app.ui.state.TemplateDramaItemUIState
import app.ui.state.TemplateHotDramaItemUIState
import app.ui.state.TemplateHotListUIState
import app.ui.state.TemplateItemUIState
import app.ui.state.TemplatePageUIState
import app.ui.state.TemplateRankUIState
import app.ui.state.TemplateSlideDramaItemUIState
import app.ui.state.TemplateSlideUIState
import app.ui.TemplateCallable
import app.ui.TemplateCurImageInfo
import app.ui.TemplateDramaCallable
import app.ui.TemplateListLoad
import cn.prirorel.netslsj.data.api.BasicDrama
import cn.prirorel.netslsj.data.api.TemplateContent
import app.util.ColorHelper

class TemplateViewModel(
    val apiService : ApiService
) : BaseViewModel() {
    /**
     * Stored together with mPageIndex by setupTopicBasicInfo; both start at 0 until that call.
     */
    var mTopicId: Int = 0
    var mPageIndex: Int = 0
    /**
     * Mutable backing state. It is exposed read-only through templatePageUIState, and
     * doMakeTemplateResult replaces it wholesale through copy, keeping only the fields it does not
     * set.
     */
    val _templatePageUIState = MutableStateFlow(TemplatePageUIState(1, 1, LoadingState(false, false),PageLoadUIState(),"", "", emptyList()))
    val templatePageUIState = _templatePageUIState.asStateFlow()
    // 首个模板的图片信息
    private val _firstTemplateViewInfo = MutableStateFlow<TemplateCurImageInfo?>(null)
    /**
     * Null means there is no first-section image info. updateFirstTemplateInfo sets it;
     * resetFirstTemplateInfo clears it, which doMakeTemplateResult does on demand.
     */
    val firstTemplateViewInfo = _firstTemplateViewInfo.asStateFlow()

    /**
     * Works in two steps per template. First the type string (and for "multi" the layout) picks a
     * section type. Then that type picks the builder for the matching UI state. Any template whose
     * type or layout is not recognised, or whose builder rejects it, yields null, and mapNotNull
     * drops it, so the output can be shorter than templates but keeps their order.
     */
    private fun mapperTemplate(list : TemplateListData) : List<TemplateItemUIState>{
        return list.templates.mapNotNull { itemData ->
            val template = when(itemData.type){
                "channel" -> SectionType.CHANNEL
                "list" -> SectionType.HOT_LIST
                "multi" -> {
                     // An unknown multi layout gives "", which matches no builder branch below, so
                     // that template is dropped. Vertical and horizontal both become CONCAT_PIC
                     // and differ only in orientation later.
                     when(itemData.config.layout){
                        "carousel" -> SectionType.BANNER
                        "vertical" -> SectionType.CONCAT_PIC
                        "horizontal" -> SectionType.CONCAT_PIC
                        else -> ""
                    }
                }
                "episode" ->  {
                    // An episode template becomes a grid when ColorHelper.isValid accepts
                    // config.episodeIds, otherwise a rank list.
                    if (ColorHelper.isValid(itemData.config.episodeIds)){
                        SectionType.DRAMA_GRID
                    }else SectionType.DRAMA_RANK
                }
                "slide" -> SectionType.DRAMA_SLIDE
                else -> null
            }
            // Null here (unrecognised type, or a rank or hot list rejected for too few dramas)
            // removes the template from the result.
            val templateContent : TemplateItemUIState? =when(template){
                SectionType.BANNER -> {
                    // The server ratio uses "x", so "16x9" becomes "16:9"; a missing ratio counts
                    // as "4:3".
                    val ratio = itemData.config.ratio?.replace("x", ":") ?: "4:3"
                    // The condition is true for every ratio except exactly "3:4". So "3x4" gives
                    // bannerType 1, while "16x9", "4x3" or null give 0.
                    val bannerType = if (ratio == "4:3" || ratio != "3:4") 0 else 1
                    // The displayed ratio follows the same test: "7:5" for a "3:4" banner, "5:3"
                    // for every other ratio, including the "4:3" default.
                    val showRatio = if (ratio == "4:3" || ratio != "3:4") "5:3" else "7:5"
                    TemplateItemUIState(
                        templateType = SectionType.BANNER,
                        banner = TemplateBannerUIState(
                            ratio = showRatio,
                            bannerType = bannerType,
                            bannerList = itemData.contentData.map {
                                // Banner items get a 20f corner radius with the shown bannerType
                                // values, and a null jumpValue becomes "". Their TemplateCallable
                                // is built with kind 0.
                                TemplateBannerItemUIState(
                                    imageRadius = if (bannerType == 2) 0f else 20f,
                                    imageUrl = it.imageUrl,
                                    jumpType = it.jumpConfig.jumpType,
                                    jumpValue = it.jumpConfig.jumpValue ?:"",
                                    showPlayIcon = it.isShowPlayIcon,
                                    clickAction = TemplateCallable(it, this, 0)
                                )
                            },
                        )
                    )
                }
                // Builds a row or column of pictures from a "multi" template with vertical or
                // horizontal layout.
                SectionType.CONCAT_PIC -> {
                    // Orientation is 0 for a horizontal layout and 1 for vertical.
                    val layOut = 0
                    TemplateItemUIState(
                        templateType = SectionType.CONCAT_PIC,
                        concatPic = TemplateConcatPicUIState(
                            orientation = if (itemData.config.layout == "horizontal") layOut else 1,
                            concatPicList = itemData.contentData.map {
                                // Every picture in the section shares the template's ratio,
                                // defaulting to "1:1" when config.ratio is null. Taps use
                                // TemplateCallable kind 1.
                                TemplateConcatPicItemUIState(
                                    ratio = itemData.config.ratio?.replace("x", ":") ?:"1:1",
                                    imageUrl = it.imageUrl,
                                    jumpType = it.jumpConfig.jumpType,
                                    jumpValue = it.jumpConfig.jumpValue ?:"",
                                    clickAction = TemplateCallable(it, this, 1)
                                )
                            }
                        )
                    )
                }
                // A grid of dramas with optional title, description and a "more" action that opens
                // a subject.
                SectionType.DRAMA_GRID -> {
                    // The grid has 2 columns only when layout is exactly "two"; any other or
                    // missing layout gives 3.
                    val gridRowNum = if (itemData.config.layout == "two")  2 else 3
                    // The more action exists only when subjectId is non-empty and subjectEnabled
                    // is exactly true; a null flag counts as off.
                    val isSubject = !itemData.config.subjectId.isNullOrEmpty() && itemData.config.subjectEnabled == true
                    // Colours come from ColorHelper.parseColor on the config strings, whatever
                    // that returns for a null or malformed value.
                    val gridBg = ColorHelper.parseColor(itemData.config.outBgColor)
                    val innerBg = ColorHelper.parseColor(itemData.config.innerBgColor)
                    // The title and description are shown only when ColorHelper.isValid accepts
                    // their flag; otherwise they are empty strings, as is a null titleName or
                    // titleDesc.
                    val gridTitle = if (ColorHelper.isValid(itemData.config.titleFlag)) itemData.titleName ?: "" else ""
                    val gridTitleTxtColor = ColorHelper.parseColor(itemData.config.titleColor)
                    val gridDesc = if (ColorHelper.isValid(itemData.config.descFlag)) itemData.titleDesc ?: "" else ""
                    val gridDesTxtColor = ColorHelper.parseColor(itemData.config.descColor)
                    TemplateItemUIState(
                        templateType = SectionType.DRAMA_GRID,
                        dramaGrid = TemplateDramaGridUIState(
                            spanCount = gridRowNum,
                            outBgColor = gridBg,
                            innerBgColor = innerBg,
                            titleName = gridTitle,
                            titleColor = gridTitleTxtColor,
                            descContent = gridDesc,
                            descColor = gridDesTxtColor,
                            dramaList = itemData.dramaList.mapIndexed { index, data ->
                                val flag = if (!data.flag.isNullOrEmpty()) data.flag.split(",") else emptyList()
                                // The bottom-right text is shown only when showUpdateStatus is
                                // exactly true. A drama whose updateStatus is "complete" shows the
                                // R.string.all text. Any other drama shows released/total, for
                                // example updateSubsets 12 and subsets 40 give "12/40".
                                val bbTitle = if (itemData.config.showUpdateStatus == true){
                                    if (data.updateStatus == "complete"){
                                        NadirApplication.utils.getString(R.string.all)
                                    }else "${data.updateSubsets}/${data.subsets}"
                                }else ""
                                // Missing corner icons and their labels become "". Taps go through
                                // TemplateDramaCallable kind 3.
                                TemplateDramaItemUIState(
                                    albumId = data.id,
                                    coverUrl = data.imageUrl,
                                    ltIconUrl = data.iconInTheUpperLeftCorner ?: "",
                                    rtIconUrl = data.iconInTheUpperRightCorner ?: "",
                                    lbIconUrl = data.iconInTheDownLeftCorner ?: "",
                                    ltIconName = data.iconInTheUpperLeftCornerText ?: "",
                                    rtIconName = data.iconInTheUpperRightCornerText ?: "",
                                    lbIconName = data.iconInTheDownLeftCornerText ?: "",
                                    name = data.name,
                                    nameTxtColor = ColorHelper.parseColor(itemData.config.rbTxtColor),
                                    rbTxtContent = bbTitle,
                                    flags = flag,
                                    clickAction = TemplateDramaCallable(this, data, 3)
                                )
                            },
                            moreClickAction = if (isSubject) {
                                {
                                    // Copies subjectId into a local so the null check smart-casts
                                    // it. The lambda runs at tap time and reads config again then.
                                    val subjectId = itemData.config.subjectId
                                    if (!subjectId.isNullOrEmpty() && itemData.config.subjectEnabled == true){
                                        setupClickAction(ActionType.SUBJECT, subjectId,"")
                                    }
                                }
                            } else null
                        )
                    )
                }
                // A rank section, for an episode template whose episodeIds ColorHelper.isValid
                // rejects.
                SectionType.DRAMA_RANK -> {
                    // Fewer than three dramas drops the whole rank section; for example, two
                    // dramas give no section at all.
                    if (itemData.dramaList.size < 3) return@mapNotNull null
                    // Every drama in the list is kept, not only the first three, and each is
                    // numbered from 1.
                    val rankBg = ColorHelper.parseColor(itemData.config.outBgColor)
                    val rankInnerBg = ColorHelper.parseColor(itemData.config.innerBgColor)
                    val rankTitle = if (ColorHelper.isValid(itemData.config.titleFlag))itemData.titleName ?: "" else ""
                    val rankTitleColor = ColorHelper.parseColor(itemData.config.titleColor)
                    TemplateItemUIState(
                        templateType = SectionType.DRAMA_RANK,
                        rank = TemplateRankUIState(
                            titleName = rankTitle,
                            innerBgColor = rankInnerBg,
                            outBgColor = rankBg,
                            titleTxtColor = rankTitleColor,
                            dramaList = itemData.dramaList.mapIndexed{ index, data ->
                                val rankIndex = (index+1).toString()
                                // Rank entries all use the same white number text, always show the
                                // number, pass -1 as rankBgRes and have empty flag and description
                                // texts. Taps use TemplateDramaCallable kind 0.
                                val rankTxtColor = ColorHelper.parseColor("#ffffff")
                                TemplateHotDramaItemUIState(
                                    albumId = data.id,
                                    coverUrl = data.imageUrl,
                                    rankIndex = rankIndex,
                                    name = data.name,
                                    nameTxtColor =ColorHelper.parseColor( itemData.config.rbTxtColor),
                                    showRankNum = true,
                                    rankBgRes = -1,
                                    rankTxtColor = rankTxtColor,
                                    flagTxt = "",
                                    descTxt = "",
                                    clickAction = TemplateDramaCallable(this, data, 0)
                                )
                            }
                        )
                    )

                }
                // A channel section: dramas on a background colour or image with optional title
                // and description.
                SectionType.CHANNEL -> {
                    val channelBg = ColorHelper.parseColor(itemData.config.outBgColor)
                    val channelInner = ColorHelper.parseColor(itemData.config.innerBgColor)
                    // A null channel background image becomes "".
                    val channelUrl = itemData.channelBg ?: ""
                    val channelTitle = if (ColorHelper.isValid(itemData.config.titleFlag))itemData.titleName ?: "" else ""
                    val channelTitleTxtColor = ColorHelper.parseColor(itemData.config.titleColor)
                    val channelDesc = if (ColorHelper.isValid(itemData.config.descFlag))itemData.titleDesc ?: "" else ""
                    // The description colour here is read from config.descTxtColor.
                    val channelDTxtColor = ColorHelper.parseColor(itemData.config.descTxtColor)
                    TemplateItemUIState(
                        templateType = SectionType.CHANNEL,
                        channel = TemplateChannelUIState(
                            outBgColor = channelBg,
                            innerBgColor = channelInner,
                            innerBgUrl = channelUrl,
                            titleName = channelTitle,
                            titleTxtColor = channelTitleTxtColor,
                            descContent = channelDesc,
                            descTxtColor = channelDTxtColor,
                            dramaList = itemData.dramaList.map { data ->
                                val flag = if (!data.flag.isNullOrEmpty()) data.flag.split(",") else emptyList()
                                // Same update-status text as the grid: the R.string.all text when
                                // complete, otherwise "updated/total", and only when
                                // showUpdateStatus is exactly true.
                                val bbTitle = if (itemData.config.showUpdateStatus == true){
                                    if (data.updateStatus == "complete"){
                                        NadirApplication.utils.getString(R.string.all)
                                    }else "${data.updateSubsets}/${data.subsets}"
                                }else ""
                                // Channel dramas are built like grid dramas but tap through
                                // TemplateDramaCallable kind 2.
                                TemplateDramaItemUIState(
                                    albumId = data.id,
                                    coverUrl = data.imageUrl,
                                    ltIconUrl = data.iconInTheUpperLeftCorner ?: "",
                                    rtIconUrl = data.iconInTheUpperRightCorner ?: "",
                                    lbIconUrl = data.iconInTheDownLeftCorner ?: "",
                                    ltIconName = data.iconInTheUpperLeftCornerText ?: "",
                                    rtIconName = data.iconInTheUpperRightCornerText ?: "",
                                    lbIconName = data.iconInTheDownLeftCornerText ?: "",
                                    name = data.name,
                                    nameTxtColor = ColorHelper.parseColor(itemData.config.rbTxtColor),
                                    rbTxtContent = bbTitle,
                                    flags = flag,
                                    clickAction = TemplateDramaCallable(this, data, 2)
                                )
                            }
                        )
                    )
                }
                // A numbered hot list built from a "list" template.
                SectionType.HOT_LIST -> {
                    // A hot list with no dramas is dropped.
                    if (itemData.dramaList.isEmpty()) return@mapNotNull null
                    // The single background colour of the hot list comes from config.innerBgColor.
                    val hotBg = ColorHelper.parseColor(itemData.config.innerBgColor)
                    val hotTitle = if (ColorHelper.isValid(itemData.config.titleFlag))itemData.titleName ?: "" else ""
                    val hotTitleColor = ColorHelper.parseColor(itemData.config.titleColor)
                    TemplateItemUIState(
                        templateType = SectionType.HOT_LIST,
                        hotList = TemplateHotListUIState(
                            titleName = hotTitle,
                            bgColor = hotBg,
                            titleTxtColor = hotTitleColor,
                            dramaList = itemData.dramaList.mapIndexed{index, data ->
                                val rankIndex = (index + 1).toString()
                                // Indexes 0 to 2, shown as 1 to 3, get the ic_template_hot_list
                                // background and #ffffff number text. From index 3 on, entries get
                                // ic_h_hot_list_normal and #F5F5F5.
                                val rankTxtColor = if (index >= 3) ColorHelper.parseColor("#F5F5F5") else ColorHelper.parseColor("#ffffff")
                                val rankBgRes = if (index >= 3) R.drawable.ic_h_hot_list_normal else R.drawable.ic_template_hot_list
                                // The description shows only when ColorHelper.isValid accepts
                                // describeFlag; a null describe becomes "".
                                val describe = if (ColorHelper.isValid(itemData.config.describeFlag)) data.describe ?: "" else ""
                                // Only showFlag exactly false hides the flag, so null shows it.
                                // The text is the first comma-separated part, so "hot,new" gives
                                // "hot", and a null flag gives "".
                                val flagTxt = if (itemData.config.showFlag == false) "" else data.flag?.split(",")?.getOrNull(0) ?: ""
                                // Numbers show only when ColorHelper.isValid accepts limitFlag,
                                // and only for the first ten entries (index 0 to 9).
                                val showRankNum = if (ColorHelper.isValid(itemData.config.limitFlag) && index<10) true else false
                                // Hot-list taps use TemplateDramaCallable kind 1.
                                TemplateHotDramaItemUIState(
                                    albumId = data.id,
                                    coverUrl = data.imageUrl,
                                    rankIndex = rankIndex,
                                    name = data.name,
                                    nameTxtColor = -0x1,
                                    showRankNum = showRankNum,
                                    rankBgRes = rankBgRes,
                                    rankTxtColor = rankTxtColor,
                                    flagTxt = flagTxt,
                                    descTxt = describe,
                                    clickAction = TemplateDramaCallable(this, data, 1)
                                )
                            }
                        )
                    )
                }
                // A slide section. Its title is taken as-is without a titleFlag check, with null
                // becoming "".
                SectionType.DRAMA_SLIDE -> {
                    TemplateItemUIState(
                        templateType = SectionType.DRAMA_SLIDE,
                        slide = TemplateSlideUIState(
                            titleName = itemData.titleName ?: "",
                            bgColor =  ColorHelper.parseColor(itemData.config.outBgColor),
                            titleTxtColor =  ColorHelper.parseColor(itemData.config.titleColor),
                            dramaList = itemData.dramaList.map {
                                // Slide items keep only id, cover, name and name colour. Taps use
                                // TemplateDramaCallable kind 4.
                                TemplateSlideDramaItemUIState(
                                    albumId = it.id,
                                    coverUrl = it.imageUrl,
                                    name = it.name,
                                    nameTxtColor =  ColorHelper.parseColor(itemData.config.rbTxtColor),
                                    clickAction = TemplateDramaCallable(this, it, 4)
                                )
                            }
                        )
                    )
                }
                else -> null
            }
            // The lambda's value. A null here is filtered out by mapNotNull.
            templateContent
        }
    }

    /**
     * Maps the page's templates and then publishes them as the whole templateList, replacing the
     * previous list rather than appending to it. When resetFirstInfo is set, the first-section
     * info is cleared unless the first mapped section is a banner or concat picture. An empty list
     * also clears it, because its first type is null.
     */
    fun doMakeTemplateResult(templateData : TemplateListData,resetFirstInfo : Boolean, page : Int){
        val list = mapperTemplate(templateData)
        if (resetFirstInfo){
            val switchTemplate = list.firstOrNull()?.templateType
            if (switchTemplate != SectionType.BANNER && switchTemplate != SectionType.CONCAT_PIC ){
                resetFirstTemplateInfo()
            }
        }
        // 更新页面状态
        _templatePageUIState.update { cur ->
            cur.copy(
                curPage = page,
                totalPage = templateData.pages,
                topicName = templateData.titleName ?: "",
                country = templateData.country,
                refreshUIState = LoadingState(true, false),
                pageLoadUIState = PageLoadUIState(
                    hasMore = when{
                        // Any page other than 1 reports hasMore as true, even with an empty list.
                        // On page 1 it is true only when something was mapped. For example, page 1
                        // with no sections gives hasMore false and isEmpty true, while page 3 with
                        // none gives hasMore true and isEmpty false.
                        page != 1 -> true
                        page == 1 && list.isNotEmpty() -> true
                        else -> false
                    },
                    isEmpty = when{
                        // Only an empty first page counts as empty.
                        page == 1 && list.isEmpty() -> true
                        else -> false
                    }
                ),
                templateList = list
            )
        }
    }
    /**
     * 重置首个模板的信息
     */
    fun resetFirstTemplateInfo(){
        // Consumers of firstTemplateViewInfo then see null, meaning no first-section image.
        _firstTemplateViewInfo.value = null
    }
    /**
     * 更新首个模板的信息
     */
    fun updateFirstTemplateInfo(curImg : String, viewHeight : Int){
        // Replaces any earlier value; each call emits a new TemplateCurImageInfo with the given
        // image URL and view height.
        _firstTemplateViewInfo.value = TemplateCurImageInfo(
            curSelectImgUrl = curImg,
            curTemplateViewHeight = viewHeight
        )
    }
    /**
     * 设置当前的数据
     */
    fun setupTopicBasicInfo(pageIndex : Int, topicId : Int){
        // Only stores the two values; it starts no load.
        mTopicId = topicId
        mPageIndex = pageIndex
    }
    /**
     * 获取模板的列表
     */
   fun getTemplateList(isRefresh : Boolean, page : Int){
       // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
       // TemplateListLoad receives the page, this view model and the refresh flag, and is invoked
       // directly as a function.
       viewModelScope.launch { TemplateListLoad(page, this@TemplateViewModel, isRefresh)() }
   }

    /**
     * Static entry points for tap callbacks. The content handlers share contentJump and the drama
     * handlers share dramaJump, and the public handlers return Unit typed as Any.
     */
    companion object {
        /** A banner picture's tap (TemplateCallable kind 0). */
        @JvmStatic
        fun handleContentTap(content: TemplateContent, vm: TemplateViewModel): Any { contentJump(content, vm); return Unit }

        /** A concat picture's tap (TemplateCallable kind 1). */
        @JvmStatic
        fun handleContentClick(content: TemplateContent, vm: TemplateViewModel): Any { contentJump(content, vm); return Unit }

        /**
         * A picture's jump: subject, charge, link and outside_url fall back to "" when jumpValue
         * is null, while episode falls back to "-1". Only subject passes jumpExtra, and an unlisted
         * jumpType makes the tap do nothing.
         */
        private fun contentJump(content: TemplateContent, vm: TemplateViewModel) {
            // jumpValue may be null and is defaulted per jump type below; jumpExtra is passed as
            // it is.
            val jumpConfig = content.jumpConfig
            when (jumpConfig.jumpType) {
                "subject" -> vm.setupClickAction(ActionType.SUBJECT, jumpConfig.jumpValue ?: "", jumpConfig.jumpExtra)
                "episode" -> vm.setupClickAction(ActionType.DRAMA, jumpConfig.jumpValue ?: "-1")
                "charge" -> vm.setupClickAction(ActionType.STORE, jumpConfig.jumpValue ?: "")
                "link" -> vm.setupClickAction(ActionType.WEB, jumpConfig.jumpValue ?: "")
                "outside_url" -> vm.setupClickAction(ActionType.OUTSIDE_WEB, jumpConfig.jumpValue ?: "")
            }
        }

        /** A rank drama's tap (TemplateDramaCallable kind 0): its drama page. */
        @JvmStatic
        fun handleBannerDramaClick(vm: TemplateViewModel, drama: BasicDrama): Any { dramaJump(vm, drama); return Unit }

        /** A hot-list drama's tap (kind 1). */
        @JvmStatic
        fun handleListDramaClick(vm: TemplateViewModel, drama: BasicDrama): Any { dramaJump(vm, drama); return Unit }

        /** A channel drama's tap (kind 2). */
        @JvmStatic
        fun handleConcatDramaClick(vm: TemplateViewModel, drama: BasicDrama): Any { dramaJump(vm, drama); return Unit }

        /** A grid drama's tap (kind 3). */
        @JvmStatic
        fun handleGridDramaClick(vm: TemplateViewModel, drama: BasicDrama): Any { dramaJump(vm, drama); return Unit }

        /** A slide drama's tap (kind 4). */
        @JvmStatic
        fun handleSlideDramaClick(vm: TemplateViewModel, drama: BasicDrama): Any { dramaJump(vm, drama); return Unit }

        /**
         * Every drama tap opens ActionType.DRAMA with the drama id as a string, for example 1024
         * becomes "1024", and the cover URL as the extra value.
         */
        private fun dramaJump(vm: TemplateViewModel, drama: BasicDrama) =
            vm.setupClickAction(ActionType.DRAMA, drama.id.toString(), drama.imageUrl)

        /**
         * A template item's tap (ActionDispatcher kind 11): the jump of its first picture, mapped
         * as for banner and concat pictures.
         */
        @JvmStatic
        fun beforeLoginAction(item: TemplateItem, vm: TemplateViewModel) {
            // A template with no content data returns at once, so the tap does nothing.
            contentJump(item.contentData.firstOrNull() ?: return, vm)
        }
    }
}
