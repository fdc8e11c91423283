package appset

object AppSetParcels {
    const val flags = 0
}
