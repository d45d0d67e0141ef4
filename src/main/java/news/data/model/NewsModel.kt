package news.data.model

interface NewsModel {

}
