package app.ui.binding

/*
 * The views of layouts generation_complete (DetailBinding) and generating (CardBinding) under the
 * names of their ids, as the screens read them.
 */
val DetailBinding.bottom get() = headerPanel
val DetailBinding.cancel get() = primaryButton
val DetailBinding.chooseGeneration get() = itemList
val DetailBinding.generationPhoto get() = previewImage
val DetailBinding.home get() = card
val DetailBinding.infoName get() = titleText
val DetailBinding.leave get() = cancelButton
val DetailBinding.rawPhoto get() = thumbnail
val DetailBinding.redraw get() = okButton
val DetailBinding.save get() = extraButton
val DetailBinding.showRawPhoto get() = iconImage
val DetailBinding.toastBackground get() = contentPanel
val DetailBinding.toastContent get() = footerPanel
val CardBinding.bottom get() = topPanel
val CardBinding.toastContent get() = sidePanel
